/*
 * Logs an Rx error's message after a fixed failure prefix; only the companion instance exists.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class FailureLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("失败%s", throwable.message)
    }

    companion object {
        val instance = FailureLogger()
    }

}
