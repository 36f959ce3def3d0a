package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

class PaymentDetailsClickListener(val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes the installment panel choosing entry 0, whatever view was clicked.
        activity.viewModel.hideFQ(0)
    }
}
