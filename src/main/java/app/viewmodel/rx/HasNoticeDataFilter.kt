/*
 * Passes a CourseNoticeBean only when its data is non-null; an empty but non-null data list still
 * passes.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.CourseNoticeBean
import io.reactivex.functions.Predicate

class HasNoticeDataFilter private constructor() : Predicate<CourseNoticeBean> {
    override fun test(it: CourseNoticeBean): Boolean {
        return it.data != null
    }

    companion object {
        val instance = HasNoticeDataFilter()
    }
}
