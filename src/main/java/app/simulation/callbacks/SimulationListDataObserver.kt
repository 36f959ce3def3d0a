/*
 * Pushes each non-null list emitted by a LiveData into the list activity's adapter, replacing its
 * data with a mutable copy and then forcing a full redraw.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity

/**
 * @description 数据显示观察者
 */
class SimulationListDataObserver(val activity: SimulationListActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(it: List<AbaseBean>?) {
        it?.let {
            activity.adapter.setNewData(it.toMutableList())
            activity.adapter.notifyDataSetChanged()
        }
    }


}
