/*
 * Logs the message of a background download error and swallows the error.
 */
package app.download.callback

import io.reactivex.functions.Consumer
import app.log.Logger

object DownloadErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("后台服务下载失败:   ${t.message}")
    }
}
