/*
 * Fills a vlayout section with `count` identical rows, each showing a purchase-offer sentence
 * built around one name string. The constructor fixes the layout helper, row count and first name,
 * and setNewData later swaps only the name and redraws. Click listeners reach a holder only when
 * it is created, so they must be set before the first rows are built.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.PracticeSkillHolder
import app.study.adapter.PracticeSkillClickListener

class PracticeSkillAdapter(val context: Activity, layoutHelper: LinearLayoutHelper, count: Int, name: String) : DelegateAdapter.Adapter<PracticeSkillHolder>() {

    private var name: String = ""
    private var layoutHelper: LayoutHelper? = layoutHelper
    /**
     * Never changes after construction, so every name shows on this many rows.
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

    fun getItemClickListener(): MyItemClickListener? = mItemClickListener

    fun setNewData(data: String) {
        name = data
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Never null, since the constructor takes a non-null LinearLayoutHelper.
        return layoutHelper!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeSkillHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_practice_skill, parent, false)
        return PracticeSkillHolder(v, mItemClickListener, mItemLongClickListener)
    }

    override fun onBindViewHolder(holder: PracticeSkillHolder, position: Int) {

        // Each row gets the same text, with the current name placed inside the fixed phrase.
        holder.textView.text = "购买"+name+"笔试科目，立即赠送 "
        // Gives the listener this adapter and the row index, so a click can be traced to a row.
        holder.itemLayout.setOnClickListener(PracticeSkillClickListener(this, position))

    }

    override fun getItemCount(): Int {
        return count
    }

}
