/*
 * Handles the dialog's "我再看看" button. Like the cancel path, it restores the title, hides the
 * select column, resets the label, turns resourceId 4 back to 3 and clears isHide. It then reloads
 * with getData but stays on this screen.
 */
package app.simulation.callbacks

import android.view.View
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel

internal class BatchResetClickListener(private val parent: CacheDownloadConsumer) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        parent.apply {
            activity.uiData.titleRightName.set(" 批量下载 ")
            activity.uiData.isShowOne.set(false)
            activity.uiData.content.set("全选")
            val get =
                activity.viewModel.uiData.value
            get?.let { list ->
                for (data in list) {
                    if (data.resourceId == 4) {
                        data.resourceId = 3
                    }
                    data.isHide = false
                }
            }
            activity.getData()
        }
    }
}
