package app.injection.viewmodel

import k.a.c_2

import io.reactivex.functions.Consumer

/**
 * Logs the message of a failed organising step; the error is consumed here.
 */
internal object OrganizeDataFailureLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        c_2.b("整理开始速背数据失败:   ${e.message}")
    }
}
