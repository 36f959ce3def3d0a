/*
 * Logs one fixed error-level message through Timber for any throwable it receives.
 */
package app.course.click

import io.reactivex.functions.Consumer
import timber.log.Timber

object ChainErrorReporter : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("任务链错误")
    }
}
