/*
 * Logs a fixed failure text; the throwable's message is not recorded.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

//失败
object LogErrorConsumer : Consumer<Throwable> {
    
    override fun accept(it: Throwable) {
        Timber.e("失败")
    }
}
