/*
 * Applies a loading command carried by a JsBaseBean: content "show" calls showLoadingFinal, "hide"
 * calls hideLoadingFinal, and anything else, including null, does nothing.
 */
package app.welrivo.ui

import com.fenvatec.ksbao.baselib.entity.JsBaseBean
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

class ShowHideRunnable(
    private val activity: WebViewActivity,
    private val bean: JsBaseBean
) : Runnable {
    override fun run() {
        if (bean.content == "show") {
            activity.showLoadingFinal()
        } else if (bean.content == "hide") {
            activity.hideLoadingFinal()
        }
    }
}
