/*
 * Error handler for Rx chains that logs one fixed message and drops the Throwable's details.
 */
package app.course.click

import app.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer2 : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Logger.error("任务链出错")
    }

}
