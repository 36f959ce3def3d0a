/*
 * Logs the same fixed Timber message as NetworkErrorHandler and ignores the throwable's details.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object NetworkFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("联网获取数据失败")
    }
}
