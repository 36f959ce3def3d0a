/*
 * Error handler for the submit request; it only logs, so the screen stays open.
 */
package app.address.view

import io.reactivex.functions.Consumer
import app.log.Logger

internal object SubmitErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        Logger.log("提交数据失败")
    }
}
