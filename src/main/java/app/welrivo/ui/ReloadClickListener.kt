/*
 * Retry button handler: makes the hidden WebView visible again and restarts loading through
 * initData.
 */
package app.welrivo.ui

import android.view.View

class ReloadClickListener(
    private val owner: NetworkErrorObserver
) : View.OnClickListener{
    override fun onClick(view: View?) {
        val webView = owner.activity.binding.webView
        webView.visibility = View.VISIBLE
        owner.activity.initData()
    }
}
