/*
 * Error consumer that logs a fixed task-chain error message and ignores the throwable.
 */
package app.ui.listener3

import app.log.Logger
import io.reactivex.functions.Consumer

object TaskChainErrorHandler: Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        Logger.log("任务链错误")
    }
}
