/*
 * Creates a cache task from the selected items. It joins the ids of items whose resourceId is 4
 * and asks the view model to request them. It then shows a confirm dialog whose two buttons are
 * BatchCancelClickListener and BatchResetClickListener, which reach the activity through this
 * object.
 */
package app.simulation.callbacks

import android.text.TextUtils
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import app.ui.dialog.AppDialogs
import app.util.showToast
import io.reactivex.functions.Consumer

/**
 * 创建缓存任务
 */
internal class CacheDownloadConsumer(val activity: SimulationListActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        val data = activity.viewModel.uiData.value
        var ids: String = ""
        if (data != null) {
            for (index in data) {
                if (index.resourceId == 4) {
                    // Every id is followed by a comma; for example, ids 5 and 9 give "5,9,".
                    ids += "${index.id},"
                }
            }
        }
        // When nothing is selected, ids stays empty, so only a toast is shown and no request is
        // made.
        if (TextUtils.isEmpty(ids)) {
            showToast(activity, "请先选择!")
        } else {
            (activity.viewModel).getDataForNet(ids)
            AppDialogs.showConfirmDialog(
                activity, "缓存任务添加成功,请到个人中心-视频管理查看", "查看缓存任务",
                BatchCancelClickListener(this), "我再看看", BatchResetClickListener(this)
            )
        }
    }
}
