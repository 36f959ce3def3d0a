/*
 * Observer that rebuilds the pay-success tag chips. It picks one of two containers by the
 * showPayMoney flag, clears that container, and then adds one styled TextView for each string, in
 * list order.
 */
package app.ui.listener3

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity

internal class PayTagsObserver(private val showPayMoney: ObservableBoolean, private val activity: PaySuccessActivity) : Observer<ArrayList<String>> {
    override fun onChanged(data: ArrayList<String>) {
        val tag_wrap: ViewGroup
        if (showPayMoney.get()) {
            tag_wrap = activity.binding.payMoneyResult.biaoqianWrap
        } else {
            tag_wrap = activity.binding.payCodeResult.wrapLayout
        }
        // Clearing first stops repeated emissions from stacking up duplicate tags. An empty list
        // just leaves the container empty.
        tag_wrap.removeAllViews()
        for (i in data.indices) {
            val textView = TextView(activity)
            textView.text = data[i]
            textView.setTextColor(activity.resources.getColor(R.color.textColor9))
            textView.textSize = 11f
            // The drawable resource must be a shape, or the cast to GradientDrawable throws. Its
            // stroke is set to 1 pixel in textColor9.
            val drawable = activity.resources.getDrawable(R.drawable.buy_biaoqian_bg) as GradientDrawable
            drawable.setStroke(1, activity.resources.getColor(R.color.textColor9))
            textView.background = drawable
            tag_wrap.addView(textView)
        }
    }
}
