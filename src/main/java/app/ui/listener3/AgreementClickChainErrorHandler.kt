/*
 * Rx error consumer that logs a fixed message for the agreement click chain; the throwable itself
 * is not logged.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object AgreementClickChainErrorHandler:Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Logger.error("点击协议的任务链出错")
    }
}
