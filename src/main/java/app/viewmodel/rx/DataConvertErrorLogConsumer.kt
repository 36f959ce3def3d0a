/*
 * Logs a data conversion failure with the throwable's message, writing the same text as
 * DataConvertErrorConsumer.
 */
package app.viewmodel.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object DataConvertErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("数据转换错误:   " + e.message)
    }
}
