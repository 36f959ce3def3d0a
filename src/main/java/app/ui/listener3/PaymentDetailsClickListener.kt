package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

class PaymentDetailsClickListener(val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Always sends 0 to onPayClick, whatever view was clicked.
        activity.viewModel.onPayClick(0)
    }
}
