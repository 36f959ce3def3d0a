/*
 * Luban filter that keeps null, empty and GIF paths out of compression; the extension check
 * ignores case.
 */
package app.util2

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * [ThumbnailDownloadCallback.onResponse] 压缩时的过滤条件：只压缩非空且不是 GIF 的路径.
 */
object NotGifPathPredicate : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
    }
}
