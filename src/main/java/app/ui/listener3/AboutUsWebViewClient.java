/*
 * WebView client for the About Us page that stops in-page navigation. shouldOverrideUrlLoading
 * returns true for every URL, so tapped links are consumed and nothing new loads.
 */
package app.ui.listener3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

/**
 * WebView交互监听器
 *
 * */
public class AboutUsWebViewClient extends WebViewClient {
    public final AboutUsActivity activity;

    public AboutUsWebViewClient(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView that the host handled the URL. Since nothing is done with
        // it, links are simply ignored.
        return true;
    }
}
