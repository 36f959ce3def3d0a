/*
 * Logs the same fixed task-chain error message for any throwable, without using its contents.
 */
package app.ui.listener3

import app.log.Logger
import io.reactivex.functions.Consumer

object TaskChainErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.log("任务链错误")
    }

}
