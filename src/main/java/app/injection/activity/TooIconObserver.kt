/*
 * Sizes the too image to each observed width in dp, converted to pixels; a null, zero or negative
 * value hides the image.
 */
package app.injection.activity

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class TooIconObserver(val activity: SixtyFractionActivity) : Observer<Float> {
    override fun onChanged(it: Float?) {
        if (it != null && it > 0) {
            activity.binding.tooImage.apply {
                visibility = View.VISIBLE
                val params = layoutParams
                params.width = AutoSizeUtils.dp2px(activity, it)
                // Setting the edited params again triggers a new layout at the changed width.
                layoutParams = params
            }
        } else {
            activity.binding.tooImage.visibility = View.GONE
        }
    }
}
