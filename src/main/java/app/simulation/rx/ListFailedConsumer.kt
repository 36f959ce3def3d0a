package app.simulation.rx

import app.log.Logger
import io.reactivex.functions.Consumer

internal class ListFailedConsumer(val parent: InitDataCallback) : Consumer<Throwable> {
    /**
     * Loading is hidden even on failure so the spinner never stays up.
     */
    override fun accept(t: Throwable) {
        Logger.error("失败")
        parent.outer.viewModel.errMsg.value = parent.error.msg
        parent.outer.activity.hideLoading()
    }

}
