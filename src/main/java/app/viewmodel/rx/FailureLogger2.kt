package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Logs a fixed message and ignores the throwable's details.
 */
class FailureLogger2 private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        c_2.b("失败")
    }

    companion object {
        val instance = FailureLogger2()
    }
}
