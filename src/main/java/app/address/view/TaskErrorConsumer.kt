/*
 * Error handler that logs the throwable with a message and does nothing else.
 */
package app.address.view

import io.reactivex.functions.Consumer
import app.log.Logger

internal object TaskErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        Logger.log("任务连出错$throwable")
    }
}
