/*
 * Loads the WebView from a fetched AbaseBean, with the activity's tag deciding which bean field is
 * used.
 */
package app.welrivo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

class WebContentObserver(
    private val activity: WebViewActivity
) : Observer<AbaseBean> {
    override fun onChanged(bean: AbaseBean) {
        when (activity.tag) {
            "AgreementPresenterNoWrite", "ExamGuideTwoPresenter", "AgreementPresenterAlready", "UserBuyPresenter" -> {
                val webView = activity.binding.webView
                // jsonData is rendered as inline HTML in UTF-8 with no base URL, so relative links
                // in it cannot resolve.
                webView.loadDataWithBaseURL(null, bean.jsonData, "text/html", "utf-8", null)
            }
            "QuickLoginPresenterConceal", "QuickLoginPresenterAgreement" -> {
                val webView = activity.binding.webView
                // For these tags imgUrl is treated as a page address; tags not listed leave the
                // WebView untouched.
                webView.loadUrl(bean.imgUrl)
            }
        }
    }
}
