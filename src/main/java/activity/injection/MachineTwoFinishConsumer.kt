/*
 * Finishes the second machine screen each time the RxJava stream it is subscribed to emits Unit.
 */
package activity.injection

import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity

import io.reactivex.functions.Consumer

class MachineTwoFinishConsumer(
    private val activity: MachineTwoActivity
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        activity.finish()
    }
}
