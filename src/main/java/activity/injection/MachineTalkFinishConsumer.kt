/*
 * Finishes the talk screen each time the RxJava stream it is subscribed to emits Unit.
 */
package activity.injection

import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity

import io.reactivex.functions.Consumer

class MachineTalkFinishConsumer(
    private val activity: MachineTalkActivity
) : Consumer<Unit> {
    override fun accept(value: Unit) {
        activity.finish()
    }
}
