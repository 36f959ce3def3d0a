package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * 协议异常类
 */
object AgreementErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The throwable itself is not logged.
        c_2.b("协议有问题")
    }
}
