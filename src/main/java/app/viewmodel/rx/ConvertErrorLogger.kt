/*
 * Error consumer for Rx subscriptions that logs the throwable's message through Timber at error
 * level; the private constructor makes the companion instance the only one.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 数据转换异常处理
 */
class ConvertErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("数据转换错误:   " + throwable.message)
    }

    companion object {
        val instance = ConvertErrorLogger()
    }
}
