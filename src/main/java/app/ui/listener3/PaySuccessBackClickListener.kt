/*
 * Back clicks on the pay-success screen show the activity's tip dialog rather than finishing the
 * screen.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity

class PaySuccessBackClickListener(val activity: PaySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaySuccessActivity.showDialogTipFor(activity)
    }
}
