/*
 * Error consumer that logs a fixed message through Timber; the throwable itself is not logged.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

object TaskChainErrorConsumer : Consumer<Throwable> {
    public override fun accept(throwable: Throwable) {
        Timber.e("任务链错误")
    }
}
