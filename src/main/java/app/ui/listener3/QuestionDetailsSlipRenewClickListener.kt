/*
 * The renew counterpart of the code-0 listener: it records action code 1 in the view model, then
 * shows the service dialog with code 1.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class QuestionDetailsSlipRenewClickListener(val activity: QuestionDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.setUserDo(1)
        SlipDialog.getInstance().showServiceDialog(activity, 1)
    }

}
