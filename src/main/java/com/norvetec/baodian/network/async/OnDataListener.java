/*
 * Lets one listener serve several requests: every callback carries the requestCode, the
 * worker-thread method returns an untyped Object, and that Object goes to onIntercept and, unless
 * consumed there, to onSuccess, while onFailure receives a state code with the result.
 */
package com.norvetec.baodian.network.async;

import java.util.Map;

/**
 * Callbacks of a request run by {@link AsyncTaskManager}: the doInBackground methods run on a
 * worker thread, the others on the main thread. The variants with a map are used for requests
 * sent with parameters.
 */
public interface OnDataListener {

    Object doInBackground(int requestCode) throws Exception;

    /**
     * Declares HttpException beside Exception, so an implementation may throw either from a
     * request sent with parameters.
     */
    Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception;

    /**
     * Returning true consumes the result, so onSuccess is not called.
     */
    boolean onIntercept(int requestCode, Object result);

    void onSuccess(int requestCode, Object result) throws Exception;

    void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception;

    /**
     * state is one of the AsyncTaskManager states (network unavailable, network error, request
     * error).
     */
    void onFailure(int requestCode, int state, Object result);
}
