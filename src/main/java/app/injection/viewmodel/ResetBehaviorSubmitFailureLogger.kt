/*
 * Serves as an Rx error consumer that logs the throwable's toString output after a fixed message
 * at error level.
 */
package app.injection.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object ResetBehaviorSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("把用户点击重做的行为提交到后台失败" + e)
    }
}
