package app.viewmodel.rx

import io.reactivex.functions.Consumer
import k.a.c_2

/**
 * This is a singleton that only logs errors from building the course page notice dialog.
 */
class CourseNoticeErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        c_2.b("整理课程页公告弹窗数据出错:  %s", throwable.message)
    }

    companion object {
        val instance = CourseNoticeErrorLogger()
    }

}
