/*
 * Closes the system-permissions screen whenever the stream it subscribes to emits.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity
import io.reactivex.functions.Consumer

class SystemPermissionsFinishConsumer(private val activity: SystemPermissionsActivity) :
    Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.finish()
    }
}
