/*
 * Logs the throwable's message when submitting the user's chosen subject to the server fails.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 把用户选择的科目提交到后台失败
 */
internal object SubmitSubjectErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error("把用户选择的科目提交到后台失败:  %s", throwable.message)
    }
}
