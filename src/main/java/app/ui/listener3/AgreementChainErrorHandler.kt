/*
 * Logs a fixed error message when the agreement task chain fails; the throwable's details are not
 * passed to the logger.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object AgreementChainErrorHandler: Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Logger.error("上面的协议任务链出错")
    }
}
