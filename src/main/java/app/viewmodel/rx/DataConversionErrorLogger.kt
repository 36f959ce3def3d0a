/*
 * Rx error consumer that logs the throwable's message, appended after a fixed prefix.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

object DataConversionErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e("数据转换错误:   " + throwable.message)
    }
}
