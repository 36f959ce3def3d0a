/*
 * On a stream error, logs a failure, posts the throwable's message to errMsg and hides the loading
 * indicator so the page does not stay busy.
 */
package app.simulation.rx

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel

import app.log.Logger
import io.reactivex.functions.Consumer

internal class ListFailedConsumer(val viewModel: SimulationOneViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("失败")
        viewModel.errMsg.value = t.message
        viewModel.context.hideLoading()
    }

}
