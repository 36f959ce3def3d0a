package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * This is a shared singleton. It logs the failure message and does nothing else with the error.
 */
class FailureLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // When the throwable has no message, the log shows "null".
        c_2.b("失败%s", throwable.message)
    }

    companion object {
        val instance = FailureLogger()
    }

}
