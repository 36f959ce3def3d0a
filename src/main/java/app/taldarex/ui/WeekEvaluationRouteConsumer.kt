/*
 * On each emission, opens the answer page through ComponentRouter. It passes a tags value of 2,
 * the activity's type under the key Avtivity, and a fixed title.
 */
package app.taldarex.ui

import app.taldarex.router.ComponentRouter
import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity
import io.reactivex.functions.Consumer

class WeekEvaluationRouteConsumer(private val activity: WeekEvaluationActivity):Consumer<Unit> {
    override fun accept(unit: Unit) {
        val params = mapOf(
            "tags" to 2,
            "Avtivity" to activity.type,
            "TitleName" to "每周测评"
        )
        ComponentRouter.navigateToAnswerPage(params)
    }
}
