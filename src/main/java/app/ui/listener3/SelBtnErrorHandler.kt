/*
 * Rx error consumer that logs a generic task chain error message.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object SelBtnErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("任务链错误")
    }
}
