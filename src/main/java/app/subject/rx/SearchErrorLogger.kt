/*
 * Logs the message of an error raised while assembling search results; the error is not rethrown.
 */
package app.subject.rx

import app.util.showLog
import io.reactivex.functions.Consumer

/**
 * 记录搜索结果处理过程中发生的错误日志
 */
object SearchErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // 整理最终搜索结果失败
        showLog("整理最终搜索结果失败{${throwable.message}}")
    }
}
