/*
 * Runs once deletion is confirmed and walks the video list. For each selected item it removes the
 * download record by id, then deletes the files matched by function point, label and the file name
 * taken from the URL. Unselected items and a null list are left untouched.
 */
package app.ui.listener3

import android.view.View
import app.util.StringUtil
import app.util.VideoDownloadUtil
import app.util2.KtFileUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.EventOneBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import org.greenrobot.eventbus.EventBus

class VideoDeleteConfirmListener(private val owner: VideoDeleteDialogClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val itemBeans: List<AbaseBean>? =
            (owner.activity.viewModel as VideoInfoListViewModel).uiData.value
        itemBeans?.let {
            for (itemBean in it) {
                if (itemBean.isSelect.get()) {
                    // Only courseType 2 items announce removal: tag VideoInfoListActivity, time
                    // "3", and longTime as id, posted before the download record goes.
                    if (itemBean.courseType == 2) {
                        val eventOneBean = EventOneBean()
                        eventOneBean.tag = "VideoInfoListActivity"
                        eventOneBean.time = "3"
                        eventOneBean.id = itemBean.longTime
                        EventBus.getDefault().post(eventOneBean)
                    }
                    // longTime serves both as the download id here and as the event id above.
                    VideoDownloadUtil.removeById(itemBean.longTime)
                    val functionPoint: String = itemBean.functionPoint
                    val label: String = itemBean.label
                    val url: String = itemBean.url
                    KtFileUtil.deleteMatchingFiles(
                        functionPoint, label, StringUtil.getFileName(url)
                    )
                }
            }
        }
    }
}
