/*
 * Holds the views of one row that shows class information and a time setting section, and reports
 * taps and long presses on the whole row with its position.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.R

class LearnTimeHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    val userClassesLl: LinearLayout = itemView.findViewById(R.id.user_classes_ll)
    val userClassesTv: TextView = itemView.findViewById(R.id.user_classes_tv)
    val qstionRlTime: LinearLayout = itemView.findViewById(R.id.qstion_rl_time)
    /**
     * These two text views get no listener in this holder; only the row view is wired in init.
     */
    val qstionBtnSet: TextView = itemView.findViewById(R.id.qstion_btn_set)
    val qstionBtnSettime: TextView = itemView.findViewById(R.id.qstion_btn_settime)
    val qstionTvSettian: TextView = itemView.findViewById(R.id.qstion_tv_settian)

    /**
     * layoutPosition is the position from the latest layout pass, which can differ from the
     * adapter position while updates are still pending.
     */
    override fun onClick(view: View) {
        mListener?.onItemClick(view, layoutPosition)
    }
    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view, layoutPosition)
        return true
    }
}
