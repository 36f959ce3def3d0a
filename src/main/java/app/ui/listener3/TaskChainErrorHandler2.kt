/*
 * Rx error consumer that logs a fixed task-chain message through Timber and drops the throwable.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object TaskChainErrorHandler2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("任务链错误")
    }
}
