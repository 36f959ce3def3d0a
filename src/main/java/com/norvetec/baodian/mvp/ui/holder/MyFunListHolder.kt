/*
 * Holds the picture, name and divider line views of one row in a personal function list and
 * forwards taps and long presses on the row, with its layout position, to the optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.R

class MyFunListHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }
    val myFunIvPic: ImageView = itemView.findViewById(R.id.my_fun_iv_pic)
    val myFunTvName: TextView = itemView.findViewById(R.id.my_fun_tv_name)
    val myFunLine: View = itemView.findViewById(R.id.my_fun_line)

    /**
     * Does nothing when no click listener was given, because the null-safe call is skipped.
     */
    override fun onClick(view: View) {
        mListener?.onItemClick(view, layoutPosition)
    }

    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view, layoutPosition)
        return true
    }
}
