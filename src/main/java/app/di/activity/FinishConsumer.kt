/*
 * Closes the system-message activity each time the stream it subscribes to emits.
 */
package app.di.activity

import com.fenvatec.ksbao.brametra.view.SystemMessageActivity
import io.reactivex.functions.Consumer

class FinishConsumer(private val activity: SystemMessageActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        activity .finish()
    }
}
