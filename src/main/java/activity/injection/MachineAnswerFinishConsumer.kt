/*
 * Finishes the answer screen each time the RxJava stream it is subscribed to emits Unit.
 */
package activity.injection

import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity

import io.reactivex.functions.Consumer

class MachineAnswerFinishConsumer(
    private val activity: MachineAnswerActivity
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        activity.finish()
    }
}
