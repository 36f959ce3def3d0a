/*
 * Turns an AllClassBean into a Flowable that emits each entry of its data list in order, for use
 * in flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object AllClassFlattener : Function<AllClassBean, Flowable<AllClassBean.DataBean>> {
    override fun apply(it: AllClassBean): Flowable<AllClassBean.DataBean> {
        return Flowable.fromIterable(it.data)
    }
}
