/*
 * Logs the throwable's message when assembling the personal center user data fails.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 整理个人中心用户信息数据出错
 */
internal object PersonalInfoErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error("整理个人中心用户信息数据出错:  %s", throwable.message)
    }
}
