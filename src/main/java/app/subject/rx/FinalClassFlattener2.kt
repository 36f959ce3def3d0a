/*
 * Emits each DataBean from a FinalClassBean's data list as a separate item in list order, the same
 * way ClassDataFlattener does.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 提取科目数据的每一项，供后续转换为 AbaseBean 使用
 */
object FinalClassFlattener2 : Function<FinalClassBean, Flowable<FinalClassBean.DataBean>> {
    override fun apply(finalClassBean: FinalClassBean): Flowable<FinalClassBean.DataBean> {
        return Flowable.fromIterable(finalClassBean.data)
    }
}
