/*
 * Logs a fixed failure message; the throwable's details are not logged.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/** 获取数据失败时记录日志. */
val FailureConsumer = Consumer<Throwable> {
    Logger.log("失败")
}
