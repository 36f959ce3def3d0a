/*
 * Logs the submission failure with the throwable's message, which may be null.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/** 把用户所选科目提交到后台失败时记录日志. */
val SubmitErrorConsumer = Consumer<Throwable> {
    Logger.log("把用户选择的科目提交到后台失败:  %s", it.message)
}
