/*
 * Drives a payment WebView: it hands Alipay, WeChat Pay, QQ and tel links to outside apps or the
 * dialer, reloads WeChat Pay pages with a Referer header, and loads other links into the same
 * WebView. Each page start arms a 60-second countdown on the shared CountdownTimerManager, whose
 * listener is built from this client and the view. The request-based error callback sets hasError
 * and clears pageLoaded; onPageFinished then reads hasError to decide pageLoaded and resets it, so
 * the pair describes only the most recent load. Load failures can raise a dialog that offers a
 * reload or closes the activity.
 */
package app.util2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.log.Logger;
import app.ui.dialog.AppDialogs;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvetec.baodian.utils.payutils.WXUtils;

import java.util.HashMap;
import java.util.Map;

public class PayWebViewClient extends WebViewClient {

    /**
     * True once a page finishes with no error flagged by the request-based error callback during
     * that load; that callback sets it back to false.
     */
    public  boolean pageLoaded = false;
    /**
     * Cleared at the end of every onPageFinished, so it only spans the current load.
     */
    public  boolean hasError = false ; //访问出现错误
    /**
     * Created anew and registered each time a WeChat Pay link is intercepted.
     */
    public IWXAPI wxApi;
    /**
     * Host used for dialogs, for launching intents, and for finishing when the user picks the back
     * button.
     */
    public Activity activity ;

    public PayWebViewClient(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!hasError) {
            pageLoaded = true;
        }
        hasError = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // 60 * 1000 = 60000 ms; each new page start replaces the previous countdown and its
        // listener.
        startTimeoutTimer(60 * 1000, view);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.log( "--护士--"+errorCode + "--" + description + "--" + failingUrl);
        // Legacy error callback: it shows the dialog unless the request-based callback has already
        // flagged this error, and it does not touch the flags or hide the view.
        if (hasError) {
            return;
        }
        // Retry reloads the current page; the other button finishes the hosting activity.
        AppDialogs.Companion.createDialog(activity,"网络加载失败请重试",
                "重试", new DialogInterface.OnClickListener() {
                    //确认
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.reload();
                    }
                }, "返回", new DialogInterface.OnClickListener() {
                    //取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       activity.finish();
                    }
                }).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger.log( "--护士--"+request.getUrl().toString());
        // Alipay links never load in the WebView; returning true consumes them whether or not the
        // app is installed and launched.
        if (request.getUrl().toString().contains("alipays://platformapi")) {
            //判断是否安装支付宝
            if (AppUtils.isAlipayInstalled(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装支付宝");
            }
            return true;
        }
        if (request.getUrl().toString().startsWith("weixin://wap/pay?")) {
            //判断是否安装微信
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            // Only when WXUtils.isWxPaySupported reports support is the weixin link opened by an
            // ACTION_VIEW intent; otherwise a toast is shown, and the link is consumed either way.
            if (WXUtils.isWxPaySupported(activity, wxApi)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(request.getUrl().toString());
                intent.setData(content_url);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装微信");
            }
            return true;
        }

        // WeChat Pay pages are reloaded with an explicit Referer header and then skip the branch
        // below, falling through to the superclass result.
        if (request.getUrl().toString().contains("https://wx.tenpay.com")) {
            // 带Referer头加载微信支付页面
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "pay.example");
            view.loadUrl(request.getUrl().toString(), extraHeaders);
        }

        if (!request.getUrl().toString().contains("https://wx.tenpay.com")) {
            if ("tel".equals(request.getUrl().getScheme())) {
                String phone_number = request.getUrl().toString().replaceFirst("^tel:(//)?", "");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone_number));
                activity.startActivity(intent);
                return true;
            } else if (request.getUrl().toString().contains("mqqopensdkapi://")) {//判断本机是否安装QQ
                // Opened only if the package com.tencent.mobileqq is installed; otherwise a toast
                // is shown, and the link is consumed in both cases.
                if (AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                } else Toast.makeText(activity, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                // Any other URL is loaded into the same view before the superclass result is
                // returned.
                view.loadUrl(request.getUrl().toString());
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Starts the shared countdown first and only then installs a WebLoadErrorHandler built from
     * this client and the view; in the reverse order, startTimer's cancel would drop the new
     * listener.
     */
    public void startTimeoutTimer(long time, final WebView webview) {
        CountdownTimerManager.getInstance().startTimer(time);
        CountdownTimerManager.getInstance().setListener(new WebLoadErrorHandler(this,webview));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Setting hasError before the super call matters: the legacy onReceivedError checks it and
        // returns without showing its own dialog.
        hasError = true;
        pageLoaded = false;
        super.onReceivedError(view, request, error);
        // Subresource failures only set the flags; a main-frame failure hides the view and offers
        // either a retry that shows the view again and reloads, or a back button that finishes the
        // activity.
        if (request.isForMainFrame()) {// 是主页面网络有问题的话点击可以重新刷新页面
            view.setVisibility(View.INVISIBLE);
            AppDialogs.Companion.createDialog(activity,"网络加载失败请重试",
                    "重试", new DialogInterface.OnClickListener() {
                        //确认
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            view.setVisibility(View.VISIBLE);
                            view.reload();
                        }
                    }, "返回", new DialogInterface.OnClickListener() {
                        //取消
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    }).show();
        }
    }

    /**
     * Same routing as the request overload, keyed on the raw URL string; the tel check uses the
     * tel: prefix instead of the parsed scheme, and the Referer value sent for WeChat Pay pages
     * differs.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log( "--护士--"+url);
        if (url.contains("alipays://platformapi")) {
            //判断是否安装支付宝
            if (AppUtils.isAlipayInstalled(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装支付宝");
            }
            return true;
        }
        if (url.startsWith("weixin://wap/pay?")) {
            //判断是否安装微信
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            if (WXUtils.isWxPaySupported(activity, wxApi)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("你未安装微信");
            }
            return true;
        }

        if (url.contains("https://wx.tenpay.com")) {
            // 带Referer头加载微信支付页面
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://web.example");
            view.loadUrl(url, extraHeaders);
        }

        if (!url.contains("https://wx.tenpay.com")) {
            if (url.startsWith("tel:")) {
                String phone_number = url.replaceFirst("^tel:(//)?", "");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone_number));
                activity.startActivity(intent);
                return true;
            } else if (url.contains("mqqopensdkapi://")) {//判断本机是否安装QQ
                if (AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else Toast.makeText(activity, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                view.loadUrl(url);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
