/*
 * Looks up the row's layout and label once, when the holder is made, so the adapter can restyle
 * them on each bind. Taps and long presses on the whole row go to the optional listeners, with the
 * row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.R

/**
 * A class row of the personal centre (UserClassesAdapter): textView the class name, itemLayout its background.
 */
class UserClassesHolder(
    view: View,
    private val mListener: MyItemClickListener?,
    private val mLongClickListener: MyItemLongClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    val itemLayout: LinearLayout = itemView.findViewById(R.id.user_classes_ll)
    val textView: TextView = itemView.findViewById(R.id.user_classes_tv)

    override fun onClick(view: View) {
        mListener?.onItemClick(view, layoutPosition)
    }

    override fun onLongClick(view: View): Boolean {
        mLongClickListener?.onViewItem(view, layoutPosition)
        // true consumes the long press, so a click does not follow it.
        return true
    }
}
