/*
 * Logs a data conversion failure at error level with the throwable's message.
 */
package app.viewmodel.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object DataConvertErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("数据转换错误:   " + e.message)
    }
}
