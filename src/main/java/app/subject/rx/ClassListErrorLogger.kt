/*
 * Writes the message of an error from loading the class lists to the log, without rethrowing it.
 */
package app.subject.rx

import app.util.showLog
import io.reactivex.functions.Consumer

/**
 * 记录获取班次列表过程中发生的错误
 */
object ClassListErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // 获取所有班次失败
        showLog("获取所有班次失败${throwable.message}")
    }
}
