package app.course.click

import io.reactivex.functions.Consumer
import k.a.c_2

object ChainErrorTracer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Logs a fixed message only; the throwable is dropped.
        c_2.b("任务链错误")
    }
}
