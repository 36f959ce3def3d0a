/*
 * Fills a vlayout section with `count` rows that all show the same name string. The trial-edition
 * label gets a yellow background and its own text colour. The constructor fixes the layout helper,
 * row count and first name, and setNewData replaces only the name and redraws every row. Click
 * listeners reach a holder only when it is created, so they must be set before rows are first
 * built.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.config2.AppConfig
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.UserClassesHolder

class UserClassesAdapter(val context: Activity, layoutHelper: LinearLayoutHelper, count: Int, name: String) : DelegateAdapter.Adapter<UserClassesHolder>() {

    private var name: String = ""
    private var layoutHelper: LayoutHelper? = layoutHelper
    /**
     * Fixed at construction; setNewData never changes how many rows appear.
     */
    private var count: Int = count

    init {
        this.name = name
    }

    private var mItemClickListener: MyItemClickListener? = null
    private var mItemLongClickListener: MyItemLongClickListener? = null
    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.mItemLongClickListener = listener
    }

    fun setNewData(data: String) {
        name = data
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Never null, since the constructor takes a non-null LinearLayoutHelper.
        return layoutHelper!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserClassesHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_classes, parent, false)
        return UserClassesHolder(v, mItemClickListener, mItemLongClickListener)
    }

    override fun onBindViewHolder(holder: UserClassesHolder, position: Int) {

            // The highlight applies only when the name equals AppConfig.trialEditionLabel exactly.
            // Any other name leaves the colour and background from the item layout.
            if (AppConfig.trialEditionLabel==name){
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.GmjTvColor))//设置文本颜色
                holder.itemLayout.setBackgroundResource(R.drawable.user_classes_yellow_sp)//设置背景颜色
            }

        // The text is set after styling, so every row shows the name whether or not it is
        // highlighted.
        holder.textView.text = name
    }

    override fun getItemCount(): Int {
        return count
    }
}
