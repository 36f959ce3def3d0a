package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * Shows the activity's tip dialog on the class end time.
 */
internal class PaymentDetailsBackClick(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showDialogTip()
    }
}
