/*
 * Callback for the non-live range reports from sendSeekRanges; it writes both outcomes to the
 * error log under the "analysis" tag.
 */
package app.analysis;

import android.util.Log;

import app.util3.HttpClient;

public class LoggingSendCallback implements HttpClient.ResultCallback {
    public final MediaStats.EventHandler eventHandler;

    public LoggingSendCallback(MediaStats.EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onSuccess(Object result) {
        Log.e("analysis", "onFail: " + result);
    }

    @Override
    public void onFailure(Exception exception) {
        // getLocalizedMessage can return null, which the string concatenation prints as "null".
        Log.e("analysis", "onFail: " + exception.getLocalizedMessage());
    }
}
