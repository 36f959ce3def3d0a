/*
 * Turns one stored video record into a list bean emitted by a single-item Observable, for use in
 * flatMap. The raw download state is kept in courseType, while the status text, allNum and the
 * icon resource are derived from it through the utility helpers. The size becomes a megabyte
 * string, the thumbnail is copied into url, the flags start false and progress starts at 0.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import app.util.StringUtil
import app.util2.DownloadStateUtil
import app.util2.NumberUtil
import app.util2.PictureUtil
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoItemMapper(private val videoInfoListViewModel: VideoInfoListViewModel) : Function<DbVideoBean, Observable<AbaseBean>> {
    override fun apply(it: DbVideoBean): Observable<AbaseBean> {
        val bean = AbaseBean()
        bean.longTime = it.id
        bean.name = it.videoName
        bean.strNum = NumberUtil.formatMegabytes(it.videoSize)
        bean.label = it.vid
        bean.functionPoint = it.storageLocation
        bean.url = it.videoThumbnail
        bean.isDisplay.set(false)
        bean.isSelect.set(false)
        bean.title = StringUtil.getStatusText(it.downloadState)
        bean.allNum = DownloadStateUtil.getAllNum(videoInfoListViewModel.context, it.downloadState)
        bean.progressNum.set(0)
        bean.currentNum = PictureUtil.getDownloadStateIcon(it.downloadState)
        bean.courseType = it.downloadState
        return Observable.just(bean)
    }
}
