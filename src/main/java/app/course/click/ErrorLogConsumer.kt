/*
 * RxJava error consumer that logs a fixed message and ignores the throwable itself.
 */
package app.course.click

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        Timber.e("任务链出错")
    }
}
