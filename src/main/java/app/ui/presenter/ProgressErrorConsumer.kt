/*
 * Logs any failed video progress request as a Timber error, including the throwable.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

object ProgressErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("视频进度接口请求出错$t")
    }
}
