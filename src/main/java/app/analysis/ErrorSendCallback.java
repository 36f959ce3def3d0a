/*
 * Callback for error-event posts from sendErrorEvent; it keeps the creating EventHandler and does
 * nothing on success or failure.
 */
package app.analysis;

import app.util3.HttpClient;

public class ErrorSendCallback implements HttpClient.ResultCallback {
    public final MediaStats.EventHandler eventHandler;

    public ErrorSendCallback(MediaStats.EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
