/*
 * Logs a fixed failure text for any Rx error, leaving out the throwable's message and stack trace.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class FailureLogger2 private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("失败")
    }

    companion object {
        val instance = FailureLogger2()
    }
}
