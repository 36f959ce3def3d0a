/*
 * Handles the cache dialog's "查看缓存任务" button. It takes the list screen out of batch mode,
 * unselects all items and reloads, then routes to the video management page with the tag
 * "AllVideo". The activity is reached through the CacheDownloadConsumer that created this
 * listener.
 */
package app.simulation.callbacks

import android.view.View
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import app.simulation.route.ComponentRouter

internal class BatchCancelClickListener(private val parent: CacheDownloadConsumer) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.apply {
            activity.uiData.titleRightName.set(" 批量下载 ")
            activity.uiData.isShowOne.set(false)
            activity.uiData.content.set("全选")
            val get =
                activity.viewModel.uiData.value
            get?.let { list ->
                for (data in list) {
                    // Items with resourceId 4 are the ones CacheDownloadConsumer collects, so
                    // setting them back to 3 clears the selection.
                    if (data.resourceId == 4) {
                        data.resourceId = 3
                    }
                    data.isHide = false
                }
            }
            activity.getData()
            val map = mutableMapOf<String, Any>()
            // The key is the app's tag resource string, and the value selects the all-videos view.
            map[activity.resources.getString(R.string.intent_tag_tag)] = "AllVideo"
            ComponentRouter.instance
                .navigateToVideoManagement(map)
        }

    }
}
