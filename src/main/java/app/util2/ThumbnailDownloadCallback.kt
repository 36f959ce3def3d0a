/*
 * Retrofit callback that saves a downloaded thumbnail under directory plus fileName and compresses
 * it with Luban; EmptyImageCallback discards the compression result, so nothing on screen changes.
 */
package app.util2

import android.content.Context
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import top.zibin.luban.Luban

/**
 * 缩略图下载回调：把响应写入 [directory] + [fileName] 并压缩，不更新界面.
 */
class ThumbnailDownloadCallback(
        @JvmField val directory: String,
        @JvmField val fileName: String,
        @JvmField val context: Context
) : retrofit2.Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val responseBody = response.body()
        // A null body, as on unsuccessful HTTP responses, skips both writing and compression.
        if (responseBody != null) {
            // enqueueThumbnailDownload passes a directory ending in a slash, which this
            // concatenation needs.
            app.util.writeFile(responseBody, directory, fileName)
            Luban.with(context)
                    .load(directory + fileName)
                    .ignoreBy(100)
                    .setTargetDir(directory)
                    .filter(NotGifPathPredicate)
                    .setCompressListener(EmptyImageCallback())
                    .launch()
        }
    }
}
