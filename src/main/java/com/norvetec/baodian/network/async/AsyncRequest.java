/*
 * Mutable holder describing one asynchronous request: an int request code, a flag for whether the
 * network should be checked, an OnDataListener and an optional parameter map. Values are given
 * through the constructors or setters and read back through getters.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

public class AsyncRequest {
    public int requestCode;
    public boolean isCheckNetwork;
    public OnDataListener listener;
    public Map<String, Object> map;
    /**
     * Leaves every field at its default: code 0, flag false, listener and map null.
     */
    public AsyncRequest() {
    }

    public OnDataListener getListener() {
        return listener;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isCheckNetwork() {
        return isCheckNetwork;
    }

    public void setCheckNetwork(boolean isCheckNetwork) {
        this.isCheckNetwork = isCheckNetwork;
    }

    public void setListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Sets no map, so getMap returns null for requests built this way.
     */
    public AsyncRequest(int requestCode, boolean isCheckNetwork,
                        OnDataListener listener) {
        super();
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
    }

    /**
     * Stores the caller's map reference as given.
     */
    public AsyncRequest(int requestCode, boolean isCheckNetwork,
                        Map<String, Object> map, OnDataListener listener) {
        super();
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
        this.map = map;
    }

}
