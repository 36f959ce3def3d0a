/*
 * Provides a clickable text span for the privacy text on the splash login screen, drawn in the
 * primary colour without underline.
 */
package app.viewmodel.rx

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.RouteNavigator
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.viewmodel.SplashViewModel
import java.util.LinkedHashMap

class LoginConcealSpan(val viewModel: SplashViewModel) : ClickableSpan() {

    /**
     * The loading indicator is hidden before navigating to the web view.
     */
    override fun onClick(widget: View) {
        viewModel.mContext.setLoadingShown(false)
        val valuesforWeb = LinkedHashMap<String, String>()
        // The tag value chooses which page the web view shows, under the same resource key that
        // the agreement span uses.
        valuesforWeb[viewModel.mContext.resources.getString(R.string.intent_tag_tag)] = "QuickLoginPresenterConceal"
        RouteNavigator.navigateToWebView(valuesforWeb)
    }

    override fun updateDrawState(ds: TextPaint) { //重写此方法，可以设置字体的大小，颜色等
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(viewModel.mContext, R.color.colorPrimary)
        ds.isUnderlineText = false //是否有下划线
    }

}
