/*
 * Deletes the offline video now playing and then closes the player, reading every key from the
 * activity's videoBaseBean.
 */
package app.ui.listener3

import android.view.View
import app.util.StringUtil
import app.util2.KtFileUtil
import app.util.VideoDownloadUtil

/**
 * 确定删除
 * */
class OfflineDeleteConfirmClick(private val owner: OfflineScreenModeListener) : View.OnClickListener {

    override fun onClick(v: View) {
        // The record is removed by longTime. The files are matched by functionPoint, label and the
        // url's file name. finish runs only after both.
        VideoDownloadUtil.removeById(owner.activity.videoBaseBean.longTime)
        val functionPoint: String = owner.activity.videoBaseBean.functionPoint
        val label: String = owner.activity.videoBaseBean.label
        val url: String = StringUtil.getFileName(owner.activity.videoBaseBean.url)
        KtFileUtil.deleteMatchingFiles(functionPoint, label, url)
        owner.activity.finish()

    }
}
