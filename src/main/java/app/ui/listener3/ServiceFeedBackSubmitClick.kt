/*
 * Hands the feedback submission to the view model's commit.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity

/**
 * 提交
 * */
class ServiceFeedBackSubmitClick(private val activity: ServiceFeedBackActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.commit()
    }
}
