package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

object CourseErrorConsumer : Consumer<Throwable> {
    
    /**
     * Logs only; the list is left unchanged on error.
     */
    override fun accept(it: Throwable) {
        c_2.b("课程页功能点列表数据整理失败:  %s",it.message)
    }
}
