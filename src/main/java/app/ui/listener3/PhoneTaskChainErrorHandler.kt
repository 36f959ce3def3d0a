/*
 * Rx error consumer that logs a fixed message for the phone click chain.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object PhoneTaskChainErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("点击电话的任务链出错")
    }
}
