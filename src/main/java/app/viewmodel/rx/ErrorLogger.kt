package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Logs and swallows the error.
        c_2.b("----$t")
    }
}
