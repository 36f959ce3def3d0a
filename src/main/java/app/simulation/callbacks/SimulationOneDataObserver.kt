/*
 * Replaces the single-simulation activity's adapter data with a mutable copy of each non-null list
 * observed. A null emission leaves the current rows untouched.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity

/**
 * @description 显示数据观察者
 */
class SimulationOneDataObserver(val activity: SimulationOneActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(it: List<AbaseBean>?) {
        it?.let {
            activity.adapter.setNewData(it.toMutableList())
        }
    }

}
