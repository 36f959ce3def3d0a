package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * The pay button always passes the fixed method code "hb" to the view model.
 */
class PaymentPayClickListener(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.onPayClick("hb")
    }
}
