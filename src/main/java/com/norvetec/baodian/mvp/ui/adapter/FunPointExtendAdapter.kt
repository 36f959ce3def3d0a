/*
 * Shows a list of FunPointUiBean entries as rows in one vlayout DelegateAdapter section, with one
 * FunPointExtendHolder per row. Each row gets a Glide-loaded picture, a title, a description and a
 * learner-count line. The list is empty until setNewData stores a list and redraws every row.
 * Click and long-click listeners are passed into each holder when it is created, so they only
 * reach holders inflated after the setters are called.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import app.ui.callback.ItemViewCallback
import com.norvetec.baodian.mvp.ui.holder.FunPointExtendHolder

/**
 * 功能点扩展列表的适配器
 * @param context Activity
 * @param layoutHelper LinearLayoutHelper
 * @property context Activity
 * @property layoutHelper LinearLayoutHelper
 * @property data List<FunPointUiBean>?
 * @property itemClickListener OnItemClickListener2?
 * @property itemLongClickListener ItemViewCallback?
 */
class FunPointExtendAdapter(val context: Activity, val layoutHelper: LinearLayoutHelper) : DelegateAdapter.Adapter<FunPointExtendHolder>() {
    private var data : List<FunPointUiBean>? = null
    private var itemClickListener: OnItemClickListener2? = null
    private var itemLongClickListener: ItemViewCallback? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Returns 0 while no list has been stored or the stored list is empty, otherwise its size; a
     * three-item list gives 3 rows.
     */
    override fun getItemCount(): Int {
        data?.let {
            if (it.isNullOrEmpty()){
                return 0
            }else{
                return it.size
            }
        }
        return 0
    }

    fun setNewData(data: List<FunPointUiBean>) {
        this.data = data
        // Redraws every row, not only the changed ones, so any new list, even one of the same
        // size, is fully re-bound.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(defaultHolder: FunPointExtendHolder, position: Int) {
        // The non-null assertion holds because getItemCount reports rows only after setNewData has
        // stored a list.
        val item = data!![position]

        Glide.with(context).load(item.pictureResId.get()).into(defaultHolder.fpeIvPic)
        defaultHolder.fpeTvTitle.text = item.name.get()
        defaultHolder.fpeTvDescribe.text = item.content.get()
        // The count is wrapped in a fixed label, so a playNumStr of "120" displays as 学习人数120人.
        defaultHolder.fpeTvNum.text = "学习人数${item.playNumStr.get()}人"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunPointExtendHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fun_point_extend, parent, false)
        return FunPointExtendHolder(view, itemClickListener, itemLongClickListener)
    }

    /**
     * 设置item的监听
     * @param listener OnItemClickListener2
     */
    fun setOnItemClickListener(listener: OnItemClickListener2) {
        this.itemClickListener = listener
    }

    /**
     * 设置item的长按监听
     * @param listener ItemViewCallback
     */
    fun setOnItemLongClickListener(listener: ItemViewCallback) {
        this.itemLongClickListener = listener
    }

}
