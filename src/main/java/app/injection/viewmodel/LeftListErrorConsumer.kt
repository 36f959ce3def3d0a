/*
 * Logs the message of any error raised while building the left list data.
 */
package app.injection.viewmodel

import app.util.showLog
import io.reactivex.functions.Consumer

object LeftListErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showLog("整理左侧列表数据失败:    ${t.message}")
    }
}
