package app.download.callback

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import app.log.Logger
import app.util.VideoDownloadUtil

class DownloadErrorListener(
    private val service: DownloadService,
    private val bean: DbVideoBean,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnErrorListener {

    /**
     * Removes the bean from the active set, sets it to state 4 and lets waiting downloads of this
     * app start before releasing the downloader. Logging fails if the error info is null.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        service.deleteDownloadVideoInfo(bean)
        VideoDownloadUtil.updateDownloadState(bean.id, 4)
        VideoDownloadUtil.promoteWaitingDownloads(service.userInfoCache.appID.toLong())
        downloader.stop()
        downloader.release()
        Logger.log("下载出错:  ${errorInfo!!.code}")
        Logger.log("下载出错:  ${errorInfo!!.extra}")
        Logger.log("下载出错:  ${errorInfo!!.msg}")
    }
}
