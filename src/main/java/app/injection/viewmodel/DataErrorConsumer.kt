package app.injection.viewmodel

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * Only logs the message; throws if the throwable is null.
 */
object DataErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        c_2.b("整理数据失败:    ${t!!.message}")
    }
}
