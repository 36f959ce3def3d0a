/*
 * Sizes the remember image to each observed width in dp, converted to pixels, and hides the image
 * when the value is null, zero or negative.
 */
package app.injection.activity

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class RememberIconObserver(val activity: SixtyFractionActivity) : Observer<Float> {
    override fun onChanged(it: Float?) {
        if (it != null && it > 0) {
            activity.binding.rememberImage.apply {
                visibility = View.VISIBLE
                val params = layoutParams
                params.width = AutoSizeUtils.dp2px(activity, it)
                // Assigning the params back makes the view lay out again with the new width.
                layoutParams = params
            }
        } else {
            activity.binding.rememberImage.visibility = View.GONE
        }
    }
}
