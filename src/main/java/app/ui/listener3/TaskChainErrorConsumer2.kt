/*
 * RxJava error consumer that logs a fixed task chain message through Timber and drops the
 * throwable.
 */
package app.ui.listener3

import io.reactivex.functions.Consumer
import timber.log.Timber

class TaskChainErrorConsumer2<T>:Consumer<Throwable>{
    companion object {
        @JvmField
        val instance = TaskChainErrorConsumer2<Any>()
    }

    override fun accept(e: Throwable) {
        Timber.e("任务链错误")
    }
}
