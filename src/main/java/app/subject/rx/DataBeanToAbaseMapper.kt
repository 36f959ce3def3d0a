/*
 * Maps one subject DataBean to a subject-row AbaseBean with the same name, currentNum 1, id 2 and
 * course type that ClassListMerger sets, and wraps it in a one-item Flowable for flatMap.
 */
package app.subject.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 将科目数据 DataBean 转换为科目项 AbaseBean，包含科目名称、currentNum=1、id=2、科目类型 appID
 */
object DataBeanToAbaseMapper : Function<FinalClassBean.DataBean, Flowable<AbaseBean>> {
    override fun apply(dataBean: FinalClassBean.DataBean): Flowable<AbaseBean> {
        val bean = AbaseBean()
        bean.name = dataBean.name
        bean.currentNum = 1
        bean.id = 2
        bean.setCourseType(dataBean.appID)
        return Flowable.just(bean)
    }
}
