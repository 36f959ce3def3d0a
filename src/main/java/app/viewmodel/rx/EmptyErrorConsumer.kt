/*
 * Discards any throwable; used as an onError handler, it ends the stream silently.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer

/**
 * 空错误处理
 */
class EmptyErrorConsumer private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

    }

    companion object {

        val instance = EmptyErrorConsumer()
    }
}
