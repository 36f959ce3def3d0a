package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * The chosen-installment row always passes the fixed method code "hb" to the view model,
 * which opens the installment panel again.
 */
class PaymentPayClickListener(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.changePayType("hb")
    }
}
