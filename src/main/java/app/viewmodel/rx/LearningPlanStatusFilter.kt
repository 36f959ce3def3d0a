/*
 * Rx filter that passes a learning plan response only when its status is exactly 200; other
 * statuses are dropped without raising an error.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.functions.Predicate

object LearningPlanStatusFilter : Predicate<LearningPlanBean> {
    override fun test(learningPlanBean: LearningPlanBean): Boolean {
        return learningPlanBean.status == 200
    }
}
