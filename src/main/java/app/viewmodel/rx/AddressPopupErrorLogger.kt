/*
 * Rx error consumer that logs only the throwable's message, not its stack trace, through Logger.e.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

object AddressPopupErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e("整理首页讲义收获地址弹窗数据出错:  %s", throwable.message)
    }
}
