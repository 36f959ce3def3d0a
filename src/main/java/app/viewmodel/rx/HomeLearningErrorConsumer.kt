package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

object HomeLearningErrorConsumer : Consumer<Throwable> {

    /**
     * Logs only; the plan data stays as it was.
     */
    override fun accept(it: Throwable) {
        c_2.b("整理首页学习计划数据出错:  %s", it.message)
    }
}
