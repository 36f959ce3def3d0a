/*
 * Rx error consumer that logs the throwable's message into a fixed format string through Logger.e.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

object TitleNameErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e("获取标题名称失败:  %s", throwable.message)
    }
}
