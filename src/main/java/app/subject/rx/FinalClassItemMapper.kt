/*
 * Builds a fresh AbaseBean holding only the entry's name, with appID stored as courseType, and
 * emits it alone for flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object FinalClassItemMapper : Function<FinalClassBean.DataBean, Flowable<AbaseBean>> {
    override fun apply(t: FinalClassBean.DataBean): Flowable<AbaseBean> {
        val allClassBean = AbaseBean()
        allClassBean.name = t.name
        allClassBean.courseType = t.appID
        return Flowable.just(allClassBean)
    }
}
