/*
 * An RxJava consumer that closes the single-simulation activity whenever a Unit event arrives, so
 * a single emission ends the page.
 */
package app.simulation.callbacks

import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import io.reactivex.functions.Consumer

/**
 * @description 结束页面消费者
 */
class SimulationOneFinishConsumer(val activity: SimulationOneActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }

}
