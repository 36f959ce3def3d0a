/*
 * Luban compression listener that ignores start, success and error, so the compression output goes
 * unobserved.
 */
package app.util2

import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * [ThumbnailDownloadCallback.onResponse] 压缩时使用的监听，各回调均不做处理.
 */
class EmptyImageCallback : OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(file: File?) {}
    override fun onError(e: Throwable?) {}
}
