/*
 * Turns each emitted string into a tag label appended to the service layout, with primary-coloured
 * 11 sp text and a matching 1-pixel outlined background.
 */
package app.ui.listener3

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

//标签
class PaymentDetailsTagObserver(val activity: PaymentDetailsActivity)
    : Observer<ArrayList<String>> {
    override fun onChanged(t: ArrayList<String>) {
        //添加标签
        for (i in t) {
            // Views are only added here, so each emission appends its tags after any already in
            // the layout.
            val tv = TextView(activity)
            tv.text = i
            tv.setTextColor(activity.resources.getColor(R.color.colorPrimary))
            tv.textSize = 11f
            // The cast requires buy_biaoqian_bg to load as a GradientDrawable; any other drawable
            // type throws ClassCastException.
            val drawable = activity.getDrawable(R.drawable.buy_biaoqian_bg) as GradientDrawable
            drawable.setStroke(1, activity.resources.getColor(R.color.colorPrimary))
            tv.background = drawable
            activity.binding.paymentItemService.serviceLayout.addView(tv)
        }
    }
}
