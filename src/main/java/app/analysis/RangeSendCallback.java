/*
 * Callback for the live range reports from sendPlaybackRanges; it keeps the creating handler and
 * does nothing on either outcome.
 */
package app.analysis;

import app.util3.HttpClient;

public class RangeSendCallback implements HttpClient.ResultCallback {
    public final MediaStats.EventHandler eventHandler;

    public RangeSendCallback(MediaStats.EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
