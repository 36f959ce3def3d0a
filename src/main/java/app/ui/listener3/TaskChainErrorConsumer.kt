package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

object TaskChainErrorConsumer : Consumer<Throwable> {
    /**
     * Logs a fixed message; the throwable itself is never logged.
     */
    public override fun accept(throwable: Throwable) {
        c_2.b("任务链错误")
    }
}
