/*
 * Fills a FrameLayout's single ImageView from the Tangram cell's params, by Android resource ID,
 * by image URL through Glide, or both.
 */
package app.caltevia.item

import android.widget.FrameLayout
import android.widget.ImageView
import com.tmall.wireless.tangram.structure.BaseCell
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.caltevia.R

/**
 * @Description 卡片处理器 FrameLayout + ImageView
 **/
class ImageItemProvider : BaseCell<FrameLayout>() {

    override fun bindView(view: FrameLayout) {
        super.bindView(view)
        val img:ImageView = view.findViewById(R.id.item_iv_one)
        val imageId = optIntParam("imgId")
        if(imageId != 0){//通过id加载图片
            img.setImageResource(imageId)
        }
        val imgUrl = optStringParam("imgUrl")
        // With both params set, this Glide load runs after the resource image, so the URL image
        // ends up in the view.
        if(imgUrl.isNotEmpty()) {//通过Url加载图片
            Glide.with(view.context).load(imgUrl).into(img)
        }
    }
}
