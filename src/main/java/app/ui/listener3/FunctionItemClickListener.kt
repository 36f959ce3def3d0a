/*
 * Item click listener for the service center function list; it passes only the clicked position to
 * the view model and ignores the view.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

class FunctionItemClickListener(private val activity: ServiceCenterActivity) :
        OnItemClickListener2 {

    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.onFunctionItemClick(position)
    }
}
