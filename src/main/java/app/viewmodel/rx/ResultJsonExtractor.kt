/*
 * Unwraps a learning plan reply into its result JSON bean as a single-item stream. It is meant for
 * use after StatusOkFilter has passed the reply.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object ResultJsonExtractor :
    Function<LearningPlanBean, Observable<LearningPlanBean.DataBean.ResultJsonBean>> {

    override fun apply(it: LearningPlanBean): Observable<LearningPlanBean.DataBean.ResultJsonBean> {
        return Observable.just(it.data.resultJson)
    }

}
