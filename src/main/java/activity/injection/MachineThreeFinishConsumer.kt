/*
 * Finishes the third machine screen each time the RxJava stream it is subscribed to emits Unit.
 */
package activity.injection

import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity

import io.reactivex.functions.Consumer

class MachineThreeFinishConsumer(
    private val activity: MachineThreeActivity
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        activity.finish()
    }
}
