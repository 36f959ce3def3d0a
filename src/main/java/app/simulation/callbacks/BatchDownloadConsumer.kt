/*
 * Toggles batch-download mode from the title button. The title text, " 批量下载 " or "  取消  ", is the
 * mode flag. Each switch sets isShowOne, resets the label to "全选" and sets every item's isHide.
 * The edited list is then assigned back to uiData so its observers see the change.
 */
package app.simulation.callbacks

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import io.reactivex.functions.Consumer

/**
 * 批量下载监听
 */
internal class BatchDownloadConsumer(private val activity: SimulationListActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        // Runs only when opened from the 一模 list (OneSimulationActivity); other callers ignore the
        // title button.
        if (activity.tag == activity.activityTwo) {
            // The exact spaced string decides the branch, so it must match the text the other
            // listeners set.
            if (activity.uiData.titleRightName.get() == " 批量下载 ") {
                activity.uiData.isShowOne.set(true)
                activity.uiData.titleRightName.set("  取消  ")
                activity.uiData.content.set("全选")

                val get =
                    activity.viewModel.uiData.value
                get?.let { list ->
                    for (data in list) {
                        // isHide true puts items in selection mode, which
                        // SimulationItemClickListener checks on tap.
                        data.isHide = true
                    }
                    activity.viewModel.uiData.value =
                        list
                }
            } else {
                activity.uiData.isShowOne.set(false)
                activity.uiData.titleRightName.set(" 批量下载 ")
                activity.uiData.content.set("全选")

                val get =
                    activity.viewModel.uiData.value
                get?.let { list ->
                    for (data in list) {
                        data.isHide = false
                        // Leaving the mode also unselects items, turning resourceId 4 back to 3.
                        if (data.resourceId == 4) {
                            data.resourceId = 3
                        }
                    }
                    activity.viewModel.uiData.value =
                        list
                }
            }
        }
    }
}
