/*
 * Logs only the throwable's message at error level, exactly as OrganizeDataFailureConsumer does; a
 * null message prints as null.
 */
package app.injection.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

internal object OrganizeDataFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("整理开始速背数据失败:   ${e.message}")
    }
}
