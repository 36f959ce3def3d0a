/*
 * Binds an icon-plus-label Tangram card. The ImageView is filled from a resource ID or a URL, the
 * TextView from the text param, and the whole card sends its clicks to this cell's onClick, which
 * it inherits from BaseCell.
 */
package app.caltevia.item

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.wireless.tangram.structure.BaseCell
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.caltevia.R

/**
 * @Description 卡片处理器 ConstraintLayout + ImageView + TextView
 **/
class ImageTextItemProvider : BaseCell<ConstraintLayout>() {
    override fun bindView(view: ConstraintLayout) {
        super.bindView(view)

        val left = view.findViewById<ImageView>(R.id.left_iv_ic)
        val mTextView = view.findViewById<TextView>(R.id.right_tv_name)

        val imageId = optIntParam("imgId")
        if(imageId != 0){//通过id加载图片
            left.setImageResource(imageId)
        }
        val imgUrl = optStringParam("imgUrl")
        if(imgUrl.isNotEmpty()) {//通过Url加载图片
            // Runs after the resource image, so a given URL wins over imgId.
            Glide.with(view.context).load(imgUrl).into(left)
        }
        val text = optStringParam("text")
        mTextView.setText(text)

        //设置点击监听器
        view.setOnClickListener(this)
    }


}
