/*
 * Provides a vlayout section that always holds exactly one row inflated from item_log_out, placed
 * by the LinearLayoutHelper it is given. The row's behavior comes only from the listeners stored
 * here, which are passed to the holder when it is created.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.LogOutHolder

class LogOutAdapter(private var layoutHelper: LinearLayoutHelper) : DelegateAdapter.Adapter<LogOutHolder>() {

    private var itemClickListener: MyItemClickListener? = null
    private var itemLongClickListener: MyItemLongClickListener? = null

    /**
     * Never changed, so the section always has one item.
     */
    private var count: Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogOutHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_log_out, parent, false)
        // The listeners are captured at creation, so set them before the row is first inflated.
        return LogOutHolder(view, itemClickListener,itemLongClickListener)
    }

    /**
     * Nothing here depends on position or data, so the row keeps its inflated layout as it is.
     */
    override fun onBindViewHolder(holder: LogOutHolder, position: Int) {

    }

    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.itemLongClickListener = listener
    }
}
