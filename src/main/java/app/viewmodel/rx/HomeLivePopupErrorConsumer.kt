/*
 * Logs a failure while preparing home live popup data, with the error message.
 */
package app.viewmodel.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object HomeLivePopupErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("整理首页直播弹窗数据出错:  %s", e.message)
    }
}
