package app.course.click

import io.reactivex.functions.Consumer
import k.a.c_2

object ErrorLogConsumer : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // Only a fixed message is logged. The throwable itself is not passed on.
        c_2.b("任务链出错")
    }
}
