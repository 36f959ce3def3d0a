/*
 * Closes the SimulationListActivity when its event fires; the Unit value is ignored.
 */
package app.simulation.callbacks

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.functions.Consumer

internal class ExitConsumer(private val activity: SimulationListActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }
}
