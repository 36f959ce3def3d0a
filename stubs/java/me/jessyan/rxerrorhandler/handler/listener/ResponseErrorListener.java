// Stands in for RxErrorHandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener (me.jessyan:rxerrorhandler).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };
}
