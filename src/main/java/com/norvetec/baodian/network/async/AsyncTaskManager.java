/*
 * Each request overload wraps its arguments in an AsyncRequest, and start runs the listener's
 * doInBackground on the shared pool. The outcome is copied into an AsyncResult together with a
 * state code. deliver then hands it back to the same listener: onFailure for any non-200 state,
 * otherwise onIntercept and then onSuccess. The request code is passed unchanged to every
 * callback.
 */
package com.norvetec.baodian.network.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a listener's doInBackground on a worker thread and hands the outcome back to the same
 * listener on the main thread, matched by request code. One instance serves the whole app.
 */
public class AsyncTaskManager {

    /** No network when the request was to check it first. */
    public static final int REQUEST_NETWORK_UNAVAILABLE = -400;
    /** The request failed on the way (HTTP or I/O error). */
    public static final int REQUEST_NETWORK_ERROR = -200;
    /** Any other failure while requesting or handling the result. */
    public static final int REQUEST_ERROR = -999;
    public static final int REQUEST_SUCCESS = 200;

    /**
     * Created on the first getInstance call with that call's context, and later contexts are
     * ignored.
     */
    public static AsyncTaskManager instance;

    public final Context context;
    /**
     * A cached pool reuses an idle worker, or otherwise starts a new thread for the request.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private AsyncTaskManager(Context context) {
        // Keeps only the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncTaskManager(context);
        }
        return instance;
    }

    public void request(int requestCode, OnDataListener listener) {
        // Defaults to checking the network first.
        request(requestCode, true, listener);
    }

    public void request(int requestCode, boolean isCheckNetwork, OnDataListener listener) {
        start(new AsyncRequest(requestCode, isCheckNetwork, listener));
    }

    public void request(int requestCode, boolean isCheckNetwork, Map<String, Object> map,
                        OnDataListener listener) {
        start(new AsyncRequest(requestCode, isCheckNetwork, map, listener));
    }

    private void start(final AsyncRequest request) {
        // Checked on the caller's thread. This failure is delivered at once on that same thread
        // rather than posted to the main looper.
        if (request.isCheckNetwork() && !NetworkUtils.isConnected()) {
            AsyncResult result = toResult(request);
            result.setState(REQUEST_NETWORK_UNAVAILABLE);
            deliver(result);
            return;
        }
        executor.execute(() -> {
            AsyncResult result = toResult(request);
            try {
                // A request with a map calls the two-argument doInBackground, and deliver picks
                // the matching onSuccess the same way.
                Object data = request.getMap() == null
                        ? request.getListener().doInBackground(request.getRequestCode())
                        : request.getListener().doInBackground(request.getRequestCode(), request.getMap());
                result.setResult(data);
                result.setState(REQUEST_SUCCESS);
            } catch (HttpException | IOException e) {
                result.setResult(e);
                result.setState(REQUEST_NETWORK_ERROR);
            } catch (Exception e) {
                result.setResult(e);
                result.setState(REQUEST_ERROR);
            }
            // Posted so that listener callbacks run on the main thread.
            handler.post(() -> deliver(result));
        });
    }

    private AsyncResult toResult(AsyncRequest request) {
        return new AsyncResult(request.getRequestCode(), request.isCheckNetwork(), request.getMap(),
                request.getListener());
    }

    /**
     * Main thread: a successful result goes to onIntercept and then onSuccess; an exception thrown
     * by onSuccess is reported through onFailure as a request error.
     */
    private void deliver(AsyncResult result) {
        OnDataListener listener = result.getListener();
        int requestCode = result.getRequestCode();
        if (result.getState() != REQUEST_SUCCESS) {
            listener.onFailure(requestCode, result.getState(), result.getResult());
            return;
        }
        try {
            // When onIntercept returns true, the result is consumed and neither onSuccess is
            // called.
            if (listener.onIntercept(requestCode, result.getResult())) {
                return;
            }
            if (result.getMap() == null) {
                listener.onSuccess(requestCode, result.getResult());
            } else {
                listener.onSuccess(requestCode, result.getResult(), result.getMap());
            }
        } catch (Exception e) {
            listener.onFailure(requestCode, REQUEST_ERROR, e);
        }
    }
}
