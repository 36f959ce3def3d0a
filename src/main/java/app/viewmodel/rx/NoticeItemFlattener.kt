/*
 * Splits a CourseNoticeBean into a Flowable that emits each entry of its data in order; null data
 * makes fromIterable fail, so it must be filtered out first.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.CourseNoticeBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class NoticeItemFlattener private constructor() : Function<CourseNoticeBean, Flowable<CourseNoticeBean.DataBean>> {
    override fun apply(it: CourseNoticeBean): Flowable<CourseNoticeBean.DataBean> {
        return Flowable.fromIterable(it.data)
    }

    companion object {
        val instance = NoticeItemFlattener()
    }
}
