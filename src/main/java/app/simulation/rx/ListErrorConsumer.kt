/*
 * Logs a fixed failure text and stores the throwable's message, which may be null, in the list
 * view model's errMsg.
 */
package app.simulation.rx

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel

import app.log.Logger
import io.reactivex.functions.Consumer

internal class ListErrorConsumer(val viewModel: SimulationListViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("失败")
        viewModel.errMsg.value = t.message
    }

}
