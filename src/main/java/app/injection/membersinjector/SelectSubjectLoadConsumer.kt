/*
 * Calls the selection screen's finishPage on every Unit event that its stream emits.
 */
package app.injection.membersinjector

import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import io.reactivex.functions.Consumer

class SelectSubjectLoadConsumer(private val activity: SelectSubjectActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.finishPage()
    }
}
