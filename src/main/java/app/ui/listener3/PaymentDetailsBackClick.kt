package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * Back press asks the activity to show its tip dialog instead of leaving.
 */
internal class PaymentDetailsBackClick(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaymentDetailsActivity.callShowDialogTip(activity)
    }
}
