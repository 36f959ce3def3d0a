/*
 * A TimerListener whose only work is in onFinish, where it reads the page-loaded flag kept by the
 * PayWebViewClient.
 */
package app.util2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Load timeout of a payment page: when the countdown ends before the page has finished loading,
 * loading stops and the client's load-error dialog is shown.
 */
public class WebLoadErrorHandler implements TimerListener {
    public final PayWebViewClient client;
    public final WebView webView;

    public WebLoadErrorHandler(PayWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!client.pageLoaded) {
            webView.stopLoading();
            // The client's own error handler gets ERROR_TIMEOUT and the current URL, so a timeout
            // takes the same path as a failed load.
            client.onReceivedError(webView, WebViewClient.ERROR_TIMEOUT, "加载超时", webView.getUrl());
        }
    }
}
