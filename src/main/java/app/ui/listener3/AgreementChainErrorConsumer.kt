/*
 * RxJava error consumer that logs a fixed message through Timber and drops the throwable itself.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

class AgreementChainErrorConsumer<T>:Consumer<Throwable>{
    companion object {
        @JvmField
        val instance = AgreementChainErrorConsumer<Any>()
    }
    override fun accept(e: Throwable) {
        Timber.e("最下面协议任务链出错")
    }
}
