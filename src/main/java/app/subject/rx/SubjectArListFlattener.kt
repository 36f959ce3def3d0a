/*
 * Turns a SubjectInfoBean into a Flowable emitting each ArBean of data.ar in list order, for
 * flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object SubjectArListFlattener : Function<SubjectInfoBean, Flowable<SubjectInfoBean.DataBean.ArBean>> {
    override fun apply(it: SubjectInfoBean): Flowable<SubjectInfoBean.DataBean.ArBean> {
        return Flowable.fromIterable(it.data.ar)
    }
}
