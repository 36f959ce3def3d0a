package app.download.callback

import app.util.VideoDownloadUtil
import com.aliyun.downloader.AliMediaDownloader
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService

/**
 * Finishes one download: drops it from the active set, marks it status 5, lets waiting downloads
 * of this app start, then frees the native downloader.
 */
class DownloadCompletionListener(
    private val service: DownloadService,
    private val video: DbVideoBean,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnCompletionListener {
    override fun onCompletion() {
        service.deleteDownloadVideoInfo(video)
        VideoDownloadUtil.updateDownloadState(video.id, 5)
        VideoDownloadUtil.promoteWaitingDownloads(service.userInfoCache.appID.toLong())
        // Stop before release; the instance must not be used again after this.
        downloader.stop()
        downloader.release()
    }
}
