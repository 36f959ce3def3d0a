/*
 * On every error emission, shows a fixed network-failure toast through the view model's context
 * and logs the message, which may be null.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import app.log.Logger
import app.util.showToast
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel

/**
 * @description  错误观察者
 */
class SimulationOneErrorObserver(val viewModel: SimulationOneViewModel) : Observer<String> {
    override fun onChanged(it: String?) {
        showToast(viewModel.context, "联网加载数据失败")
        Logger.error("失败    %s", it)
    }
}
