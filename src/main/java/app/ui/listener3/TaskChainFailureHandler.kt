package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Logs a fixed task chain message, dropping the throwable.
 */
internal object TaskChainFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("任务链出错")
    }
}
