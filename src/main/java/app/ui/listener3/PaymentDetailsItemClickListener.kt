/*
 * Passes the clicked item's position to the payment view model's hideFQ; the clicked view is
 * ignored.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

class PaymentDetailsItemClickListener(private val activity: PaymentDetailsActivity) :
    OnItemClickListener2 {
    override fun onItemClick(view: View, position: Int) {
        activity.viewModel.hideFQ(position)
    }
}
