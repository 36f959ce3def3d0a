package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * Selects the payment method in the view model with the code "zfb".
 */
internal class AlipayPayClick(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.changePayType("zfb")
    }
}
