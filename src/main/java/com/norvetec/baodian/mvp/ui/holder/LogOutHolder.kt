/*
 * Binds the whole row view to two optional callbacks. A tap sends the view and the row's current
 * layout position to the click listener, and a long press sends them to the long-click listener.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener

/**
 * The log-out row of the personal centre list (LogOutAdapter): the whole row reports taps and long
 * presses with its position.
 */
class LogOutHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(view: View) {
        mListener?.onItemClick(view, layoutPosition)
    }

    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view, layoutPosition)
        // Returning true consumes the long press, so no click follows it, even when no long-click
        // listener is set.
        return true
    }
}
