/*
 * Sorts the subject list in place by descending vnorder, records the first subject in the shared
 * ref, and emits only that subject.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

/**
 * 排序科目列表，取第一个作为当前选中科目并发送到下游
 */
class FirstSubjectSelector(private val selectedRef: Ref.ObjectRef<ArBean>) :
    Function<MutableList<ArBean>, Flowable<ArBean>> {

    override fun apply(it: MutableList<ArBean>): Flowable<ArBean> {
        // 先按照 vnorder 从高到低排序
        it.sortWith(VnOrderComparator2)
        // 再取出排在最前的那个科目
        selectedRef.element = it[0]
        return Flowable.just(it[0])
    }
}
