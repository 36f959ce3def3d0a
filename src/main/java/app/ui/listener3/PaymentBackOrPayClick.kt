package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

internal class PaymentBackOrPayClick(private val activity: PaymentDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With the installment layout gone, back just closes; otherwise it closes the installment
        // panel, choosing entry 0.
        if (activity.binding.buyFqLy.getVisibility() === View.GONE) {
            activity.finish()
        } else {
            activity.viewModel.hideFQ(0)
        }
    }
}
