/*
 * Holds the image, title, description and number views of one row in the second exam point layout
 * and forwards taps on the row, with its position, to the optional listeners. The views are found
 * once at construction, so each bind can refill them without searching again.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.R

/**
 * 高频考点主页界面类型2
 */
class FunPointExtendHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }
    val fpeIvPic: ImageView = itemView.findViewById(R.id.fpe_iv_pic)
    val fpeTvTitle: TextView = itemView.findViewById(R.id.fpe_tv_title)
    val fpeTvDescribe: TextView = itemView.findViewById(R.id.fpe_tv_describe)
    val fpeTvNum: TextView = itemView.findViewById(R.id.fpe_tv_num)
    override fun onClick(v: View) {
        mListener?.onItemClick(v,layoutPosition)
    }
    /**
     * Returns true even when no long-click listener was given, so the long press is always
     * consumed and no click follows it.
     */
    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view,layoutPosition)
        return true
    }
}
