/*
 * Reacts to each error emission from the list view model by showing the activity's generic error
 * toast and logging the raw message. A null message is still toasted and logged.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import app.log.Logger
import app.util.showToast
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel

/**
 * @description 错误显示观察者
 */
class SimulationListErrorObserver(
    val viewModel: SimulationListViewModel,
    val activity: SimulationListActivity
) : Observer<String> {
    override fun onChanged(it: String?) {
        showToast(
            viewModel.context,
            activity.resources.getString(R.string.toast_error)
        )
        Logger.error("失败    %s", it)
    }

}
