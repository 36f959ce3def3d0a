/*
 * Logs a failed push tag upload at error level with the throwable's message.
 */
package app.viewmodel.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object PushTagErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("极光推送上传tag失败:  %s", e.message)
    }
}
