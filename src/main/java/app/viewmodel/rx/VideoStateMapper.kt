/*
 * Turns one stored DbVideoBean into a VideoBaseBean for the video management list. The tag string
 * comes from resources, chosen by filterMode and, in AllVideo mode, by downloadState. In three of
 * its four cases it also takes the level-0 part of the stored path as the current name. Those
 * cases extend the bean's path and flag whether it already equals the stored path.
 */
package app.viewmodel.rx

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class VideoStateMapper(val viewModel: VideoManagementViewModel, val filterMode: String) : Function<DbVideoBean, Observable<VideoBaseBean>> {
    override fun apply(it: DbVideoBean): Observable<VideoBaseBean> {
        Timber.e(it.toString())
        val baseBean = VideoBaseBean()
        // AllVideo mode treats downloadState 5 as already downloaded; any other state gets the
        // in-progress tag and a fixed task label instead of a path part.
        if (filterMode == "AllVideo") { // 全部视频
            if (it.downloadState == 5) {
                baseBean.tag = viewModel.context.resources.getString(R.string.video_management_tag_already)
                // Level 0 picks the first part of videoPath. The bean's videoPath gains that part
                // plus "|". isOverQuery is true only when this built path equals the stored path
                // exactly.
                baseBean.layerNumber = 0
                baseBean.currentName = StringUtil.getPart(it.videoPath, baseBean.layerNumber)
                baseBean.videoPath += baseBean.currentName + "|"
                baseBean.isOverQuery = baseBean.videoPath == it.videoPath
            } else {
                // Items still downloading keep the bean's default layerNumber, videoPath and
                // isOverQuery.
                baseBean.tag = viewModel.context.resources.getString(R.string.video_management_tag_process)
                baseBean.currentName = viewModel.context.resources.getString(R.string.video_management_tag_task)
            }
        } else if (filterMode == "Caching") {
            baseBean.tag = viewModel.context.resources.getString(R.string.video_management_tag_process)
            baseBean.layerNumber = 0
            baseBean.currentName = StringUtil.getPart(it.videoPath, baseBean.layerNumber)
            baseBean.videoPath += baseBean.currentName + "|"
            baseBean.isOverQuery = baseBean.videoPath == it.videoPath
        } else {
            baseBean.tag = viewModel.context.resources.getString(R.string.video_management_tag_already)
            baseBean.layerNumber = 0
            baseBean.currentName = StringUtil.getPart(it.videoPath, baseBean.layerNumber)
            baseBean.videoPath += baseBean.currentName + "|"
            baseBean.isOverQuery = baseBean.videoPath == it.videoPath
        }
        return Observable.just(baseBean)
    }
}
