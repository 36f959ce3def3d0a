/*
 * Logs an Rx error's message through Timber's %s argument; the private constructor makes the
 * companion instance the only one.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class CourseNoticeErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("整理课程页公告弹窗数据出错:  %s", throwable.message)
    }

    companion object {
        val instance = CourseNoticeErrorLogger()
    }

}
