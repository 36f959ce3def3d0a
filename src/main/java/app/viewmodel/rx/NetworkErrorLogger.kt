/*
 * Logs a fixed network failure message and ignores the throwable's details.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 联网失败
 */
internal object NetworkErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error("联网失败")
    }
}
