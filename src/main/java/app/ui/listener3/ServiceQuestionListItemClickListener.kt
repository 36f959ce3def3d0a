/*
 * Forwards a tapped row's position to the view model's goDetail. The clicked view itself is not
 * used.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity

class ServiceQuestionListItemClickListener(val activity: ServiceQuestionListActivity): OnItemClickListener2{
    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.goDetail(position)
    }
}
