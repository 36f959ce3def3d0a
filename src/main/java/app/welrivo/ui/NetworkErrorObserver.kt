/*
 * Reacts to the page load result: false shows a retry dialog and hides the WebView, while true
 * does nothing. The dialog is built on the first failure and cached on the activity, and its two
 * buttons reach the activity through this observer.
 */
package app.welrivo.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui.dialog.AppDialogs
import com.fenvatec.ksbao.modulethree.view.WebViewActivity

class NetworkErrorObserver (
    val activity: WebViewActivity
) : Observer<Boolean> {
    override fun onChanged(result: Boolean) {
        if (!result) {
            if (activity.dialog == null) {
                activity.dialog = AppDialogs.createConfirmDialog(
                    activity, "网络加载失败,请重试",
                    "重试", ReloadClickListener(this),
                    "返回", BackClickListener(this)
                )
            }
            activity.dialog!!.dismissIfShowing()
            activity.dialog!!.show()
            val webView = activity.binding.webView
            // INVISIBLE hides the failed page but keeps its layout space, so ReloadClickListener
            // can simply make it visible again.
            webView.visibility = View.INVISIBLE
        }
    }
}
