package app.ui.presenter

import io.reactivex.functions.Consumer

import k.a.c_2

object ProgressErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Progress failures are only logged; the item keeps its old label.
        c_2.b("视频进度接口请求出错$t")
    }
}
