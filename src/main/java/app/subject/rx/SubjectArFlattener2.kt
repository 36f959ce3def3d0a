/*
 * Takes the ar list from a SubjectInfoBean's data and emits each ArBean separately in list order,
 * so later steps can test or pick them one by one.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 提取用户关联的所有科目项，供搜索和过滤使用
 */
object SubjectArFlattener2 : Function<SubjectInfoBean, Flowable<ArBean>> {
    override fun apply(it: SubjectInfoBean): Flowable<ArBean> {
        val arBean: List<ArBean> = it.data.ar
        // 将所有科目发射到下游
        return Flowable.fromIterable(arBean)
    }
}
