package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

object ThrowableLogConsumer : Consumer<Throwable> {
    public override fun accept(throwable: Throwable) {
        // Logs the same fixed text as TaskChainErrorConsumer; the throwable is dropped.
        c_2.b("任务链错误")
    }
}
