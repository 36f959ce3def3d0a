package app.download.callback

import app.util.VideoDownloadUtil
import com.aliyun.downloader.AliMediaDownloader
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService

/**
 * Finishes one download: drops it from the active set, marks it status 5, records the user, then
 * frees the native downloader.
 */
class DownloadCompletionListener(
    private val service: DownloadService,
    private val video: DbVideoBean,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnCompletionListener {
    override fun onCompletion() {
        DownloadService.removeDownloading(service, video)
        VideoDownloadUtil.setDownloadStatus(video.id, 5)
        VideoDownloadUtil.setUserId(service.userInfoCache.userID.toLong())
        // Stop before release; the instance must not be used again after this.
        downloader.stop()
        downloader.release()
    }
}
