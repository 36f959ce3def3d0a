package app.ui.listener3

import android.view.View
import app.util.DownloadFileUtil
import lib.common.base.core.util.HtmlUtil
import app.util.VideoDownloadUtil

/**
 * 确定删除
 * */
class OfflineDeleteConfirmClick(private val owner: OfflineScreenModeListener) : View.OnClickListener {

    override fun onClick(v: View) {
        VideoDownloadUtil.setMaxConcurrent(owner.activity.videoBaseBean.longTime)
        val functionPoint: String = owner.activity.videoBaseBean.functionPoint
        val label: String = owner.activity.videoBaseBean.label
        val url: String = HtmlUtil.fillHtmlTemplate(owner.activity.videoBaseBean.url)
        DownloadFileUtil.deleteMatchingFiles(functionPoint, label, url)
        owner.activity.finish()

    }
}
