package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Logs a fixed network failure message, dropping the throwable.
 */
internal object NetworkErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("联网获取数据失败")
    }
}
