/*
 * Logs one fixed message for each error, ignores the throwable and shows no toast.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("提交按钮的失败")
    }

}
