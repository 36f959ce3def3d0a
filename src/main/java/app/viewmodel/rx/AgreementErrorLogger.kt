/*
 * Logs one fixed error-level message; the throwable's type and message are dropped.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 协议异常类
 */
object AgreementErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("协议有问题")
    }
}
