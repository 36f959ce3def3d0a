/*
 * Calls the view model's checkChange with an empty string, the same call that
 * ServiceFeedBackResetClick makes.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity

/**
 * 反馈页面点击事件
 * */
class ServiceFeedBackClearClick(private val activity: ServiceFeedBackActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.viewModel.checkChange("")
    }
}
