/*
 * Holds the looked-up child views of one row in the first high-frequency exam point layout and
 * turns taps on the whole row into callbacks that carry the row's position.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.R

/**
 * 高频考点主页界面类型1
 */
class FunPointDefaultHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    /**
     * Both listeners are set on the row view itself, so a tap anywhere in the row reaches this
     * holder, even when no callback was supplied.
     */
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }
    val flaLlBeijing: LinearLayout = itemView.findViewById(R.id.fla_ll_beijing)
    val flaIvTupian: ImageView = itemView.findViewById(R.id.fla_iv_tupian)
    val flaTvName: TextView = itemView.findViewById(R.id.fla_tv_name)

    override fun onClick(view: View) {
        mListener?.onItemClick(view, layoutPosition)
    }

    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view,layoutPosition)
        return true
    }
}
