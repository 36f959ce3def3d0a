package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Terminal error handler for the agreement chain; it only logs the message.
 */
class AgreementChainErrorConsumer<T>:Consumer<Throwable>{
    companion object {
        @JvmField
        val instance = AgreementChainErrorConsumer<Any>()
    }
    override fun accept(e: Throwable) {
        c_2.b("最下面协议任务链出错")
    }
}
