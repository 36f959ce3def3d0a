package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

object UserBuyErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Logs and swallows the error.
        c_2.b("整理用户购买的所有班次列表失败:  %s", throwable.message)
    }
}
