/*
 * Logs a failed tracking setup at error level with the throwable's message.
 */
package app.download.callback

import app.log.Logger
import io.reactivex.functions.Consumer

object TrackErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("埋点设置失败" + e.message)
    }
}
