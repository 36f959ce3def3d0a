/*
 * Retrofit callback that saves a downloaded image, compresses it with Luban and passes itself to
 * ImageLoadCallback so the compressed file can be shown in its ImageView.
 */
package app.util2

import android.content.Context
import android.widget.ImageView
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import top.zibin.luban.Luban

/**
 * 图片下载回调：把响应写入 [directory] + [fileName]，再压缩并通过 [ImageLoadCallback] 显示到 [imageView].
 */
class ImageDownloadCallback(
        @JvmField val directory: String,
        @JvmField val fileName: String,
        @JvmField val context: Context,
        @JvmField val imageView: ImageView
) : retrofit2.Callback<ResponseBody> {

    /**
     * Network failures are ignored and the ImageView is left unchanged.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val responseBody = response.body()
        // body() is null for unsuccessful HTTP responses, so those responses are dropped without
        // writing anything.
        if (responseBody != null) {
            // directory and fileName are joined without a separator, so directory must end with
            // one.
            app.util.writeFile(responseBody, directory, fileName)
            Luban.with(context)
                    .load(directory + fileName)
                    .ignoreBy(100)
                    .setTargetDir(directory)
                    .filter(NotGifPredicate)
                    .setCompressListener(ImageLoadCallback(this))
                    .launch()
        }
    }
}
