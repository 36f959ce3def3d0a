/*
 * Rx error consumer that logs a fixed message when the Qq click task chain fails.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 描述：处理qq链出错
 * */
object QqTaskChainErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("点击qq的任务链出错")
    }

}
