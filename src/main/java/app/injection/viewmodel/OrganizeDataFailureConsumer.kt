/*
 * Serves as an Rx error consumer that logs only the throwable's message, without a stack trace; a
 * null message prints as null.
 */
package app.injection.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object OrganizeDataFailureConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("整理开始速背数据失败:   ${e.message}")
    }
}
