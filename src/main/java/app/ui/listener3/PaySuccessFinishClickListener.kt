/*
 * Calls getUiData on the view model, then finishes the pay-success screen on each click.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity

class PaySuccessFinishClickListener(val activity: PaySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.getUiData()
        activity.finish()
    }
}
