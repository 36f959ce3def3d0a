/*
 * Logs failures in building the course-page function point list through Timber, recording only the
 * throwable's message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object CourseErrorConsumer : Consumer<Throwable> {
    
    override fun accept(it: Throwable) {
        Timber.e("课程页功能点列表数据整理失败:  %s",it.message)
    }
}
