/*
 * Checks whether a video's thumbnail is already on disk. If the cover file exists, the bean passes
 * straight on. Otherwise a thumbnail download is handed to KtFileUtil with the service's download
 * call and the bean. In both cases the same bean is emitted unchanged.
 */
package app.download.callback

import app.config2.AppConfig
import app.util.StringUtil
import app.util2.KtFileUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

class VideoCacheCheckFunction(
    private val service: DownloadService
) : Function<DbVideoBean, ObservableSource<out DbVideoBean>> {

    override fun apply(it: DbVideoBean): ObservableSource<out DbVideoBean> {
        // The path is built from storageLocation, then AppConfig.pictureDir, a slash, and the file
        // name that StringUtil takes from the thumbnail URL.
        val path = it.storageLocation + AppConfig.pictureDir +
                "/" + StringUtil.getFileName(it.videoThumbnail)
        val cover = File(path)
        if (cover.exists()) {
            return Observable.just(it)
        }

        KtFileUtil.enqueueThumbnailDownload(
            service,
            service.netServiceTwo.download(it.videoThumbnail),
            it
        )
        // The same bean is emitted right after the download call, just as in the cached case.
        return Observable.just(it)
    }
}
