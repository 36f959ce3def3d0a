/*
 * Rx error consumer that logs a fixed Timber message. The throwable itself is not logged.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object NetworkErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("联网获取数据失败")
    }
}
