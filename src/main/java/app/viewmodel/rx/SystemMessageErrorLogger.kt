/*
 * Rx error consumer that logs the throwable's message into a fixed format string through Logger.e.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

object SystemMessageErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e("整理首页系统消息数据出错:  %s", throwable.message)
    }
}
