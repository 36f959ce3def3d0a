package app.injection.viewmodel

import k.a.c_2

import io.reactivex.functions.Consumer

/**
 * Logs the exception from a failed redo submission.
 */
internal object ResetBehaviorSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        c_2.b("把用户点击重做的行为提交到后台失败" + e)
    }
}
