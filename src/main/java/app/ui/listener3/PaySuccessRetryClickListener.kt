/*
 * Retry clicks on the pay-success screen show the same tip dialog as the back button.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity

class PaySuccessRetryClickListener(val activity: PaySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaySuccessActivity.showDialogTipFor(activity)
    }
}
