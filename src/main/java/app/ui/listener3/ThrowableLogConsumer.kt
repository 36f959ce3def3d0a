/*
 * Like TaskChainErrorConsumer, logs a fixed message and leaves out the throwable's details.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableLogConsumer : Consumer<Throwable> {
    public override fun accept(throwable: Throwable) {
        Timber.e("任务链错误")
    }
}
