/*
 * Stores each download percent on the bean and posts the bean on the default EventBus. Processing
 * progress is ignored.
 */
package app.download.callback

import com.aliyun.downloader.AliMediaDownloader
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import org.greenrobot.eventbus.EventBus

class DownloadProgressListener(
    private val bean: DbVideoBean
) : AliMediaDownloader.OnProgressListener {

    override fun onDownloadingProgress(percent: Int) {
        bean.setDownloadProgress(percent)
        EventBus.getDefault().post(bean)
    }

    override fun onProcessingProgress(percent: Int) {}
}
