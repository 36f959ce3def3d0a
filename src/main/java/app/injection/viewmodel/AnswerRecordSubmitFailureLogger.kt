package app.injection.viewmodel

import k.a.c_2

import io.reactivex.functions.Consumer

/**
 * Logs the exception from a failed answer-record submission.
 */
internal object AnswerRecordSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        c_2.b("提交用户答题记录失败" + e)
    }
}
