/*
 * Turns a FinalClassBean into a Flowable that emits each entry of its data list in order, for
 * flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object FinalClassFlattener : Function<FinalClassBean, Flowable<FinalClassBean.DataBean>> {
    override fun apply(it: FinalClassBean): Flowable<FinalClassBean.DataBean> {
        return Flowable.fromIterable(it.data)
    }
}
