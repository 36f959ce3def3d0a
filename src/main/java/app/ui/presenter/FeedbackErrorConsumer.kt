package app.ui.presenter

import io.reactivex.functions.Consumer

import k.a.c_2

object FeedbackErrorConsumer: Consumer<Throwable>{
    override fun accept(t: Throwable) {
        // Failures are only logged; the user sees nothing.
        c_2.b("视频反馈接口请求出错$t")
    }
}
