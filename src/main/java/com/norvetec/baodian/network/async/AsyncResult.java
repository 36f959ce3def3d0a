/*
 * Mutable holder for the outcome of an asynchronous request: it repeats AsyncRequest's request
 * code, network-check flag, listener and parameter map, and adds an untyped result and an int
 * state. Values are given through the constructors or setters and read back through getters.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

public class AsyncResult {
    /**
     * Typed as Object, so readers must cast it to whatever type the producer stored.
     */
    public Object result;
    public int state;
    public int requestCode;
    public boolean isCheckNetwork;
    public OnDataListener listener;
    public Map<String, Object> map;


    /**
     * Leaves every field at its default: result, listener and map null, state and code 0, flag
     * false.
     */
    public AsyncResult() {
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

    public Object getResult() {
        return result;
    }

    public int getState() {
        return state;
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

    public void setResult(Object result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves result and state unset, so they stay null and 0 until their setters are called.
     */
    public AsyncResult(int requestCode, boolean isCheckNetwork,
                       OnDataListener listener) {
        super();
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
    }

    /**
     * Same as the constructor above but also stores the caller's map reference as given.
     */
    public AsyncResult(int requestCode, boolean isCheckNetwork,
                       Map<String, Object> map, OnDataListener listener) {
        super();
        this.requestCode = requestCode;
        this.isCheckNetwork = isCheckNetwork;
        this.listener = listener;
        this.map = map;
    }

}
