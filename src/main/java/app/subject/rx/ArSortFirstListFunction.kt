/*
 * Sorts the incoming list in place by ArVnOrderComparator, records the first entry in the shared
 * Ref and emits that entry alone.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class ArSortFirstListFunction(private val resultRef: Ref.ObjectRef<SubjectInfoBean.DataBean.ArBean>) :
    Function<MutableList<SubjectInfoBean.DataBean.ArBean>, Flowable<SubjectInfoBean.DataBean.ArBean>> {
    override fun apply(it: MutableList<SubjectInfoBean.DataBean.ArBean>): Flowable<SubjectInfoBean.DataBean.ArBean> {
        it.sortWith(ArVnOrderComparator)
        // The Ref is written before emission, so a reader of the same Ref already sees the choice
        // downstream; an empty list throws here instead.
        resultRef.element = it[0]
        return Flowable.just(it[0])
    }
}
