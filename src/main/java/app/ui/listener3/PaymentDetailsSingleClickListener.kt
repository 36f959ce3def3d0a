/*
 * Disables the clicked view, then starts payment with it, so repeat taps cannot fire while it
 * stays disabled.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

class PaymentDetailsSingleClickListener(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isEnabled=false
        activity.viewModel.payMoney(v)
    }
}
