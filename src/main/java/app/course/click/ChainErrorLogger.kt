package app.course.click

import io.reactivex.functions.Consumer
import k.a.c_2

object ChainErrorLogger : Consumer<Throwable> {
    /**
     * Logs a fixed message only; the throwable is dropped.
     */
    override fun accept(t: Throwable?) {
        c_2.b("任务链错误")
    }
}
