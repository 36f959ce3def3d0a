/*
 * Picks the text color for a download state from color resources. Kotlin callers reach it as
 * DownloadStateUtil.getAllNum through the companion.
 */
package app.util2

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvetec.baodian.R

/**
 * 下载状态对应的显示样式
 */
class DownloadStateUtil {
    companion object {
        /**
         * 下载状态文字的颜色：下载失败（4）为红色，其余为常规文字色
         */
        fun getAllNum(context: Context, state: Int): Int {
            // Every state other than 4, unknown values included, gets the normal color.
            return if (state == 4) {
                ContextCompat.getColor(context, R.color.video_download_fail)
            } else {
                ContextCompat.getColor(context, R.color.video_download_normal)
            }
        }
    }
}
