/*
 * Maps the learning plan flags to one AbaseBean holding a prompt title, a button label and a
 * courseType code.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

//学习计划状态处理
object LearningPlanStatusMapper2 :
    Function<LearningPlanBean.DataBean.ResultJsonBean, Observable<AbaseBean>> {

    override fun apply(it: LearningPlanBean.DataBean.ResultJsonBean): Observable<AbaseBean> {
        // Both flags at 0 means the user has never chosen a plan, which gives courseType 1.
        return if (it.isoldplans == 0 && it.isnewplans == 0) {
            val aBaseBean = AbaseBean()
            aBaseBean.title = "您未开启学习计划，快去量身定制吧～"
            aBaseBean.name = "立即定制"
            aBaseBean.courseType = 1//没选过计划
            Observable.just(aBaseBean)
        } else if (it.isnewplans == 1) {
            val aBaseBean = AbaseBean()
            aBaseBean.title = "${it.nofinished.toString()}个"
            aBaseBean.name = "立即查看"
            aBaseBean.courseType = 2
            Observable.just(aBaseBean)
        } else if (it.tasksisfinished == 1) {
            val aBaseBean = AbaseBean()
            aBaseBean.title = "今天学习任务已完成，明天再接再厉"
            aBaseBean.name = "立即查看"
            aBaseBean.courseType =  3
            Observable.just(aBaseBean)
        } else {
            val aBaseBean = AbaseBean()
            aBaseBean.title = "学习计划状态未知"
            aBaseBean.name = "状态未知"
            Observable.just(aBaseBean)
        }
    }

}
