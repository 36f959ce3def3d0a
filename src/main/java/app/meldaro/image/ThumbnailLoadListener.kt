/*
 * Glide listener for one answer image. When the drawable is ready, it records the image's natural
 * size, lets AnswerContentParser choose a display size, and stores a bitmap scaled to that size on
 * the bean. Each success decrements the IntRef counter, and the call that brings it to zero posts
 * the results list to the adapter's answers LiveData.
 */
package app.meldaro.image

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyAnswerBean
import kotlin.jvm.internal.Ref

class ThumbnailLoadListener(private val owner: AnswerContentParser,
                            private val bean: SeizeSixtyAnswerBean,
                            private val remaining: Ref.IntRef,
                            private val adapter: FractionTwoAdapter,
                            private val results: ArrayList<SeizeSixtyAnswerBean>) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable,
                                 model: Any,
                                 target: Target<Drawable>,
                                 dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        bean.originalWidth = resource.intrinsicWidth
        bean.originalHeight = resource.intrinsicHeight
        AnswerContentParser.adjustSizeOf(owner, bean)
        val bitmap = ImageUtils.drawable2Bitmap(resource)
        // The bitmap is scaled to the size that adjustSizeOf chose.
        bean.drawable = ImageUtils.scale(bitmap, bean.finalWidth, bean.finalHeight)
        // Starting from 3, the third success brings the counter to 0 and triggers the post.
        remaining.element --
        if (remaining.element == 0) {
            // 缩放完成
            adapter.answersLiveData.postValue(results)
        }
        // Returning false lets Glide go on to hand the image to its target.
        return false
    }

    /**
     * A failure does not decrement the counter, so one failed image keeps the list from being
     * posted.
     */
    override fun onLoadFailed(e: GlideException?,
                              model: Any,
                              target: Target<Drawable>,
                              isFirstResource: Boolean) = false
}
