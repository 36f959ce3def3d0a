/*
 * Fills a FrameLayout's TextView from the Tangram cell's params and sends its clicks to this cell.
 * Text and color are always set; size, bold style, background and dimensions change only when
 * their params hold usable values.
 */
package app.caltevia.item

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell
import com.fenvatec.ksbao.caltevia.R
import timber.log.Timber

/**
 * @Description 卡片处理器 FrameLayout + TextView
 **/
class TextItemProvider : BaseCell<FrameLayout>() {

    override fun bindView(view: FrameLayout) {
        super.bindView(view)
        Timber.e("aaaaaaaaaa:   ")
        val mTextView = view.findViewById<TextView>(R.id.item_tv_one)
        mTextView.setText(optStringParam("text"))
        mTextView.setTextColor(optIntParam("textColor"))
        // Size is read as text and applied in sp; a non-numeric value keeps the layout's size.
        var fontSize = optStringParam("textSize").toFloatOrNull()
        if (fontSize != null) mTextView.setTextSize(fontSize)
        // Only the exact value bold changes the typeface.
        if("bold" == optStringParam("textStyle"))
            mTextView.setTypeface(Typeface.DEFAULT_BOLD)

        var bgId = optIntParam("backgroundResource")
        if(bgId != 0){
            mTextView.setBackgroundResource(bgId)
        }

        var width = optIntParam("width")
        var height = optIntParam("height")
        // Layout params stay untouched only when both sizes are 0 or -2 (WRAP_CONTENT); e.g. width
        // 300 and height -2 rewrite both, giving 300 px wide and wrapped height.
        if (width == -1 || height == -1 || !(width == 0 || width == -2) || !(height == 0 || height == -2)) {
            val params: ViewGroup.LayoutParams = mTextView.getLayoutParams()
            params.width = width
            params.height = height
            mTextView.setLayoutParams(params)
        }

        //设置点击监听器
        mTextView.setOnClickListener(this)


    }

}
