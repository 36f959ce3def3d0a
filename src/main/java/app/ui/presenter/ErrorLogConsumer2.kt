/*
 * Logs any throwable passed to it as an error, prefixed by a fixed message.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error("视频进度接口请求出错$throwable")
    }
}
