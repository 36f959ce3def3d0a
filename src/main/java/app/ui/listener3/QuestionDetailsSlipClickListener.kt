/*
 * Records action code 0 in the view model first, then shows the slip service dialog with the same
 * code 0.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog

class QuestionDetailsSlipClickListener(val activity: QuestionDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.setUserDo(0)
        SlipDialog.getInstance().showServiceDialog(activity, 0)
    }
}
