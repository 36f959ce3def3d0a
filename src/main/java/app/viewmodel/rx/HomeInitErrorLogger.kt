package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

object HomeInitErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Logs and swallows the error.
        c_2.b("整理首页学习水平定位测试和弹窗数据出错:  %s", throwable.message)
    }
}
