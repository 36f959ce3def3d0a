/*
 * Handles navigation in DefendActivity's WebView. It hides the recording animation when leaving
 * the answering pages, hands Alipay links to the system, and loads every other URL in the same
 * view. Both overloads apply the same rules: the request form for newer API levels and the String
 * form for older ones.
 */
package app.defend.audio;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.defend.mvp.ui.DefendActivity;

/**
 * 动态加载处理
 * 抽离页面跳转的处理
 */
public class DefendWebViewClient extends WebViewClient {
    public DefendActivity activity;

    public DefendWebViewClient(DefendActivity activity) {
        this.activity = activity;
    }

    public static DefendActivity getActivity(DefendWebViewClient client){
        return client.activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after every finished page, so the loading indicator is cleared on each navigation,
        // not only the first.
        activity.dismissLoading();
    }

    //捕获URL的跳转的消息处理
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A URL that contains neither the answerExam path nor the mockThree path hides the
        // recording animation. The check is a substring match on the whole URL.
        if(!request.getUrl().toString().contains("defend.example/answerExam")&&!request.getUrl().toString().contains("defend.example/mockThree")) {
            activity.runOnUiThread(new HideViewTask(this));
        }
        //拦截支付宝支付跳转url
        if (request.getUrl().toString().contains("alipays://platformapi")) {
            if (AppUtils.isAlipayInstalled(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装支付宝");
            }
            // Returning true stops the WebView from loading the alipays URL itself, whether or not
            // Alipay was launched.
            return true;
        }
        // Loading the URL here and returning true keeps navigation inside this WebView.
        view.loadUrl(request.getUrl().toString());

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(!url.contains("defend.example/answerExam")&&!url.contains("defend.example/mockThree")) {
            activity.runOnUiThread(new HideViewTask(this));
        }
        //拦截支付宝支付跳转url
        if (url.contains("alipays://platformapi")) {
            if (AppUtils.isAlipayInstalled(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装支付宝");
            }
            return true;
        }
        else {
            view.loadUrl(url);
            return true;
        }
    }
}
