/*
 * Follows the same pattern as TaskChainErrorHandler2 but with its own fixed message. The throwable
 * is not logged.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object TaskChainFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("任务链出错")
    }
}
