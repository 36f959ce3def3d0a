/*
 * Shows a Luban-compressed image in the ImageView of the owning ImageDownloadCallback, fitting it
 * centered when its proportions fall below an AppConfig threshold.
 */
package app.util2

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.config2.AppConfig
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * 图片压缩完成后把结果显示到 [ImageDownloadCallback.imageView] 上，必要时改为居中完整显示.
 */
class ImageLoadCallback(
        @JvmField val request: ImageDownloadCallback
) : OnCompressListener {

    override fun onStart() {

    }

    override fun onSuccess(file: File?) {
        if (file != null) {
            // Undecodable files are skipped.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
            // heightRatio is divided by the width first, then multiplied by the height; the other
            // branch keeps whatever adjustViewBounds and scaleType the view already has.
            if (AppConfig.heightRatio / bitmap.width * bitmap.height < AppConfig.widthRatio)
            {
                request.imageView.adjustViewBounds = false;
                request.imageView.scaleType = ImageView.ScaleType.FIT_CENTER;
                request.imageView.setImageBitmap(bitmap)
            }
            else
            {
                request.imageView.setImageBitmap(bitmap)
            }
        }

    }

    override fun onError(e: Throwable?) {

    }

}
