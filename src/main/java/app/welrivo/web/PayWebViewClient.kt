/*
 * WebViewClient for payment pages that records the first load outcome in errMsg and handles every
 * navigation itself. Payment-app schemes go to an external app through an ACTION_VIEW intent
 * started from the current foreground activity, URLs with the tenpay prefix are reloaded with a
 * Referer header, and all other URLs load in the same WebView. errMsg is written only while it is
 * null, so whichever of page-finished and error comes first decides it.
 */
package app.welrivo.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.integration.AppManager

class PayWebViewClient(
    val errMsg: MutableLiveData<Boolean>,
    val referer: String
) : WebViewClient() {

    fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(
            AppManager.getAppManager().currentActivity!!.packageManager
        )  //打开支付宝的入口
        return componentName != null
    }

    fun isWeChatInstalled(): Boolean {
        val uri = Uri.parse("weixin://wap/pay/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(
            AppManager.getAppManager().currentActivity!!.packageManager
        )  //打开微信的入口
        return componentName != null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Only the first outcome counts: an earlier error keeps false even if the page later
        // finishes.
        if (errMsg.value == null) {
            errMsg.value = true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (errMsg.value == null) {
            errMsg.value = false
        }
    }

    /**
     * Returns true on every branch, so the WebView never navigates on its own; even ordinary links
     * are reloaded here through loadUrl.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request!!.url.toString().startsWith("alipays://platformapi")) {   //如果是跳转支付宝
            //支付宝支付
            if (isAlipayInstalled()) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data =
                    Uri.parse(request.url.toString()) //Url 就是 重定向的URL
                AppManager.getAppManager().currentActivity!!.startActivity(intent)
            } else {
                ToastUtils.showShort("你未安装支付宝")
            }
            return true
        } else if (request.url.toString().startsWith("weixin://wap/pay?")) {       //如果是跳转微信
            //微信支付
            if (isWeChatInstalled()) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data =
                    Uri.parse(request.url.toString()) //Url 就是 重定向的URL
                AppManager.getAppManager().currentActivity!!.startActivity(intent)
            } else {
                ToastUtils.showShort("你未安装微信")
            }
            return true
        } else if (request.url.toString().startsWith("https://wx.tenpay.com")) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = referer
            view!!.loadUrl(request.url.toString(), extraHeaders)
            return true
        } else {
            view!!.loadUrl(request.url.toString())
            return true
        }
    }

}
