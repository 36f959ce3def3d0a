/*
 * Logs a failed event submission as an error, adding the throwable's message after a fixed prefix.
 */
package app.agreement

import app.log.Logger
import io.reactivex.functions.Consumer

object EventSubmitErrorConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("事件提交失败"+t.message)
    }
}
