package app.simulation.rx

import app.log.Logger
import io.reactivex.functions.Consumer

internal class ListErrorConsumer(val parent: InitDataCallback) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("失败")
        // The shown message comes from parent.error, not from the throwable.
        parent.outer.viewModel.errMsg.value = parent.error.msg
    }

}
