/*
 * Unwraps a learning plan response to its data.resultJson and emits it as a one-item Observable,
 * so it can feed LearningPlanStatusMapper in a flatMap.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 学习计划结果集
 */
internal object LearningPlanResultMapper : Function<LearningPlanBean, Observable<LearningPlanBean.DataBean.ResultJsonBean>> {
    override fun apply(it: LearningPlanBean): Observable<LearningPlanBean.DataBean.ResultJsonBean> {
        return Observable.just(it.data.resultJson)
    }
}
