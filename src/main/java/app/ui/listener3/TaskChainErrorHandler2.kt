package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Logs a fixed message for a failed task chain and ignores the throwable's details.
 */
internal object TaskChainErrorHandler2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("任务链错误")
    }
}
