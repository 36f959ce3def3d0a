/*
 * Turns a plan's result flags into a display bean with a title, a button name and courseType 1, 2
 * or 3. The branches are tested in order, so the first match wins.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 学习计划状态判定:
 * 1:立即定制；2:立即查看；3:今天学习任务已完成
 */
internal object LearningPlanStatusMapper : Function<LearningPlanBean.DataBean.ResultJsonBean, Observable<AbaseBean>> {
    override fun apply(it: LearningPlanBean.DataBean.ResultJsonBean): Observable<AbaseBean> {
        // After this check, isnewplans = 1 outranks tasksisfinished: flags {isoldplans 1,
        // isnewplans 1, tasksisfinished 1} yield 2, while {1, 0, 1} yield 3.
        if (it.isoldplans == 0 && it.isnewplans == 0) {
            //未开启学习计划：立即定制
            val abaseBean = AbaseBean()
            abaseBean.title = "您未开启学习计划，快去量身定制吧～"
            abaseBean.name = "立即定制"
            abaseBean.courseType = 1
            return Observable.just(abaseBean)
        } else if (it.isnewplans == 1) {
            //有未完成的任务：立即查看
            val abaseBean = AbaseBean()
            // The title carries only the unfinished count, e.g. nofinished = 4 gives "4个".
            abaseBean.title = it.nofinished.toString() + "个"
            abaseBean.name = "立即查看"
            abaseBean.courseType = 2
            return Observable.just(abaseBean)
        } else if (it.tasksisfinished == 1) {
            //今天学习任务已完成
            var abaseBean = AbaseBean()
            abaseBean.title = "今天学习任务已完成，明天再接再厉"
            abaseBean.name = "立即查看"
            abaseBean.courseType = 3
            return Observable.just(abaseBean)
        } else {
            //其他状态
            val abaseBean = AbaseBean()
            // courseType keeps the bean's default here, unlike in the three branches above.
            abaseBean.title = "学习计划状态未知"
            abaseBean.name = "状态未知"
            return Observable.just(abaseBean)
        }
    }
}
