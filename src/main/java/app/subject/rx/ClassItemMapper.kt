/*
 * Builds a fresh AbaseBean from one class entry, copying name, appNum into allNum and ksbClassID
 * into resourceId, and emits it alone for flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ClassItemMapper : Function<AllClassBean.DataBean, Flowable<AbaseBean>> {
    override fun apply(it: AllClassBean.DataBean): Flowable<AbaseBean> {
        val aBean = AbaseBean()
        aBean.name = it.ksbClassName
        aBean.allNum = it.appNum
        aBean.resourceId = it.ksbClassID
        // Fixed values, set the same for every class entry.
        aBean.currentNum = 2
        aBean.id = 1
        return Flowable.just(aBean)
    }
}
