/*
 * Closes the week-evaluation activity each time the subscribed stream emits; the Unit value itself
 * is ignored.
 */
package app.taldarex.ui

import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity
import io.reactivex.functions.Consumer

class WeekEvaluationFinishConsumer(private val activity: WeekEvaluationActivity):Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.finish()
    }
}
