/*
 * Provides a single-row vlayout section placed by a FixLayoutHelper, whose visibility is
 * controlled by one boolean flag. setNewData stores the flag and rebinds the row. Binding then
 * either shrinks the container to 1x1 px or sizes it to wrap its content, so the item always
 * exists and is never removed.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.OrientationTestHolder

class OrientationTestAdapter(val context: Activity, val layoutHelper: FixLayoutHelper) : DelegateAdapter.Adapter<OrientationTestHolder>() {

    private var count: Int = 1
    private var itemClickListener: MyItemClickListener? = null
    private var itemLongClickListener: MyItemLongClickListener? = null
    /**
     * Starts false, so the row stays collapsed until setNewData(true) is called.
     */
    private var isShow: Boolean = false

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: OrientationTestHolder, position: Int) {
        // Collapsing to 1x1 px keeps the item count at one while hiding the row; the params are
        // assigned back so the new size applies.
        if (!isShow) {
            val lp = holder.container.layoutParams
            lp.height = 1
            lp.width = 1
            holder.container.layoutParams = lp
        } else {
            val lp = holder.container.layoutParams
            // Visible state wraps the content in both directions instead of filling the parent.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.container.layoutParams = lp
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrientationTestHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_orientation_test, parent, false)
        // The listeners are passed in at creation, so setting them afterwards does not reach a
        // holder that already exists.
        return OrientationTestHolder(view, itemClickListener, itemLongClickListener)
    }

    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.itemLongClickListener = listener
    }

    /**
     * Calling this with the value already stored still rebinds, because notifyDataSetChanged runs
     * every time.
     */
    fun setNewData(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }
}
