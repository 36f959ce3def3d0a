/*
 * Serves as an Rx error consumer that logs at error level, putting the throwable's toString output
 * after a fixed message.
 */
package app.injection.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object AnswerRecordSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("提交用户答题记录失败" + e)
    }
}
