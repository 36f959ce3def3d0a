/*
 * Turns one stored video record into a list bean emitted by a single-item Observable, for use with
 * flatMap. The size becomes a megabyte string, the download state is kept in courseType, and both
 * display and select flags start false.
 */
package app.viewmodel.rx

import app.config2.AppConfig
import app.util.StringUtil
import app.util2.NumberUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DbVideoWithImageMapper : Function<DbVideoBean, Observable<AbaseBean>> {
    override fun apply(it: DbVideoBean): Observable<AbaseBean> {
        val bean = AbaseBean()
        bean.longTime = it.id
        bean.name = it.videoName
        bean.strNum = NumberUtil.formatMegabytes(it.videoSize)
        bean.label = it.vid
        if (it.videoThumbnail != null) {
            // Thumbnail fields are set only when a thumbnail exists; the image path joins the
            // storage location, the picture directory and the thumbnail's file name.
            bean.imgUrl = it.storageLocation + AppConfig.pictureDir + "/" + StringUtil.getFileName(it.videoThumbnail)
            bean.url = it.videoThumbnail
        }
        bean.functionPoint = it.storageLocation
        bean.isDisplay.set(false)
        bean.isSelect.set(false)
        bean.courseType = it.downloadState
        return Observable.just(bean)
    }
}
