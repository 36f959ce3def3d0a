package app.ui.listener3

import io.reactivex.functions.Consumer
import k.a.c_2

internal object NetworkFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("联网获取数据失败")
    }
}
