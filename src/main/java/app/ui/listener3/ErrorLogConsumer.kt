/*
 * Error consumer that writes one fixed log line and discards the throwable's details.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("")
    }

}
