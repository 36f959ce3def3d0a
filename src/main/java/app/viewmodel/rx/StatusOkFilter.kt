/*
 * Lets a learning plan reply through only when its status equals 200.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.functions.Predicate

object StatusOkFilter : Predicate<LearningPlanBean> {

    override fun test(it: LearningPlanBean): Boolean {
        return it.status == 200
    }
}
