package app.caltevia.item

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import c.z.b.a.f.a_2
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.caltevia.R

/**
 * @Description 卡片处理器 ConstraintLayout + ImageView + TextView
 **/
class ImageTextItemProvider : a_2<ConstraintLayout>() {
    override fun a(view: ConstraintLayout) {
        super.a(view)

        // The layout must contain left_iv_ic and right_tv_name, or the calls below fail on null.
        val left = view.findViewById<ImageView>(R.id.left_iv_ic)
        val mTextView = view.findViewById<TextView>(R.id.right_tv_name)

        val imageId = d("imgId")
        if(imageId != 0){//通过id加载图片
            left.setImageResource(imageId)
        }
        // When both a resource id and a URL are set, the URL image wins because it is loaded last.
        val imgUrl = i("imgUrl")
        if(imgUrl.isNotEmpty()) {//通过Url加载图片
            Glide.with(view.context).load(imgUrl).into(left)
        }
        val text = i("text")
        // The whole card is clickable, not just the text.
        mTextView.setText(text)

        //设置点击监听器
        view.setOnClickListener(this)
    }


}
