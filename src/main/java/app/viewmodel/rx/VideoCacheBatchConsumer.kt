/*
 * Handles the batch of video cache links. When the list is non-empty and KtFileUtil.canCache
 * allows it, the videos are saved under the user's phone and a function point name, and a dialog
 * offers to view the cache tasks. Otherwise a failure alert is shown.
 */
package app.viewmodel.rx

import app.util.UserManager
import app.ui.dialog.AppDialogs
import app.util.VideoDownloadUtil
import app.util2.KtFileUtil
import app.util2.StrUtil
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import io.reactivex.functions.Consumer

/**
 * 获取批量视频缓存链接后的回调
 */
internal class VideoCacheBatchConsumer(val viewModel: VideoListViewModel) : Consumer<ArrayList<VideoLevelBean.DataBean>> {
    override fun accept(dataBeans: ArrayList<VideoLevelBean.DataBean>?) {
        // Null, an empty list, or a failed KtFileUtil.canCache check all fall through to the same
        // failure dialog, so the user cannot tell them apart.
        if (dataBeans != null && dataBeans.size > 0 && KtFileUtil.canCache(viewModel.activity)) {
            // Set before saving; this consumer does not clear it.
            viewModel.isLoading = true
            // The function point name comes from subjectKey together with the user's subjectType
            // and appID.
            VideoDownloadUtil.saveVideos(
                    UserManager.getInstance().userPhone,
                    StrUtil.getFunPointName(viewModel.subjectKey, UserManager.getInstance().subjectType, UserManager.getInstance().appID),
                    dataBeans
            )
            // Both buttons receive this consumer, which gives their listeners access to viewModel.
            AppDialogs.showConfirmDialog(viewModel.activity,
                    "缓存任务添加成功,请到个人中心-视频管理查看",
                    "查看缓存任务",
                    VideoManagementClickListener(this),
                    "我再看看",
                    CloseClickListener(this)
            )
        } else {
            CustomAlertDialog(viewModel.activity).create().setTitle("提示").setMessage("获取视频批量缓存链接失败，请稍后再试").setPositiveButton("确定", EmptyClickListener).show()
        }
    }
}
