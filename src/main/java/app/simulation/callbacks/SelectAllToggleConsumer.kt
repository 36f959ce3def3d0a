/*
 * Toggles select-all, using the label text as the state. From "全选", it turns items with resourceId
 * 2 or 3 into 4 and shows "取消全选". Otherwise it turns 4 back to 3 and shows "全选". Other values are
 * left alone.
 */
package app.simulation.callbacks

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import io.reactivex.functions.Consumer

/**
 * 全选/取消全选监听
 */
internal class SelectAllToggleConsumer(private val activity: SimulationListActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        if (activity.uiData.content.get() == "全选") {
            activity.uiData.content.set("取消全选")

            val get =
                activity.viewModel.uiData.value
            get?.let { list ->
                for (data in list) {
                    if (data.resourceId == 2 || data.resourceId == 3) {
                        data.resourceId = 4
                    }
                }
                // Items are changed in place, and the list is set back on uiData to publish the
                // change.
                activity.viewModel.uiData.value = list
            }
        } else {
            activity.uiData.content.set("全选")

            val get =
                activity.viewModel.uiData.value
            get?.let { list ->
                for (data in list) {
                    // An item that started at 2 ends at 3 after select-all and then deselect, not
                    // back at 2.
                    if (data.resourceId == 4) {
                        data.resourceId = 3
                    }
                }
                activity.viewModel.uiData.value = list
            }
        }
    }
}
