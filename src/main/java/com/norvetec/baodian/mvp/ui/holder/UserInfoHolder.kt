/*
 * Holds one list row's image, name and time views, which are looked up once at construction. It
 * forwards taps and long presses on the row to optional callbacks, along with the row's layout
 * position. Either listener may be null, and then that gesture is ignored.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener

class UserInfoHolder(view: View, private val itemClickListener: MyItemClickListener?, private val itemLongClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    val myInfoIvPic: ImageView
    val myInfoLlActivation: LinearLayout
    val myInfoTvName: TextView
    val myInfoLlTime: LinearLayout
    val myInfoTvTime: TextView

    init {
        myInfoIvPic = itemView.findViewById(R.id.my_info_iv_pic)
        myInfoLlActivation = itemView.findViewById(R.id.my_info_ll_activation)
        myInfoTvName = itemView.findViewById(R.id.my_info_tv_name)
        myInfoLlTime = itemView.findViewById(R.id.my_info_ll_time)
        myInfoTvTime = itemView.findViewById(R.id.my_info_tv_time)
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        itemClickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(view: View): Boolean {
        itemLongClickListener?.onViewItem(view, layoutPosition)
        // Returns true even when no long-click listener is set, so the press counts as handled and
        // no click follows it.
        return true
    }
}
