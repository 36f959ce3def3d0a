/*
 * Logs any failed video feedback request as a Timber error, including the throwable.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

object FeedbackErrorConsumer: Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e("视频反馈接口请求出错$t")
    }
}
