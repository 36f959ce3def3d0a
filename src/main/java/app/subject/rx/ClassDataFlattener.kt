/*
 * Flattens a FinalClassBean into a Flowable that emits each DataBean from its data list as a
 * separate item, in list order.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 将 FinalClassBean 中的 data 列表转换为单个 DataBean 流
 */
object ClassDataFlattener : Function<FinalClassBean, Flowable<FinalClassBean.DataBean>> {
    override fun apply(it: FinalClassBean): Flowable<FinalClassBean.DataBean> {
        // 将所有班次发射到下游
        return Flowable.fromIterable(it.data)
    }
}
