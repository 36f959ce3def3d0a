/*
 * Fills a vlayout section with a fixed number of study-time rows, where the number is the count
 * given to the constructor. Every row binds the same stored AbaseBean. The row shows the bean's
 * title, and a highlight colour and background are applied when that title equals
 * AppConfig.trialEditionLabel. Each row shows either a set button or the stored time value,
 * depending on whether longTime is positive. Until setNewData stores a bean, rows are created but
 * left unbound. Each bind attaches fresh click listeners built from this adapter, the holder and
 * the position.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback
import com.norvetec.baodian.mvp.ui.holder.LearnTimeHolder
import app.study.adapter.LearnTimeClickListener
import app.study.adapter.LearnTimeViewClickListener

/**
 * 学习时长适配器
 *
 * @property context Activity 上下文
 * @property count Int item 的数量
 * @property data AbaseBean?
 * @property layoutHelper LinearLayoutHelper
 * @property itemClickListener OnItemClickListener2?
 * @property itemLongClickListener ItemViewCallback?
 */
class LearnTimeAdapter(val context: Activity,
                       val  layoutHelper: LinearLayoutHelper,
                       val count: Int):
        DelegateAdapter.Adapter<LearnTimeHolder>()
{
    private var data: AbaseBean? = null
    private var itemClickListener: OnItemClickListener2? = null
    private var itemLongClickListener: ItemViewCallback? = null
    /**
     * The row count does not depend on data, so count rows exist even before any bean is set; a
     * count of 1 always gives one row.
     */
    override fun getItemCount(): Int {
        return count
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

    /**
     * Returns null until setOnItemClickListener has been called.
     */
    fun getItemClickListener(): OnItemClickListener2? = itemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnTimeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_learn_time, parent, false)
        // Listeners are captured at creation, so a holder inflated before a setter call keeps the
        // earlier value, possibly null.
        return LearnTimeHolder(view, itemClickListener, itemLongClickListener)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Each position binds the same bean. The position is used only when building the two click
     * listeners.
     */
    override fun onBindViewHolder(holder: LearnTimeHolder, position: Int) {
        data?.let { data ->
            //标题与该标签一致时，课程使用高亮颜色
            if (AppConfig.trialEditionLabel == data.title) {
                holder.userClassesTv.setTextColor(ContextCompat.getColor(context, R.color.GmjTvColor))
                holder.userClassesLl.setBackgroundResource(R.drawable.user_classes_yellow_sp)
            }

            holder.userClassesTv.text = data.title
            //学习时长
            if (data.longTime > 0) {
                holder.qstionBtnSettime.text = data.longTime.toString()

                holder.qstionBtnSet.visibility = View.GONE
                holder.qstionBtnSettime.visibility = View.VISIBLE
                holder.qstionTvSettian.visibility = View.VISIBLE
            }else{
                holder.qstionBtnSet.visibility = View.VISIBLE
                holder.qstionBtnSettime.visibility = View.GONE
                holder.qstionTvSettian.visibility = View.GONE
            }

            //监听
            holder.qstionBtnSet.setOnClickListener(LearnTimeClickListener(this, holder, position))
            // Both listeners are replaced on every bind, so a recycled holder always carries its
            // current position.
            holder.qstionBtnSettime.setOnClickListener(LearnTimeViewClickListener(this, holder, position))

        }
    }

    /**
     * 刷新数据
     * @param data AbaseBean
     */
    fun setNewData(data: AbaseBean) {
        this.data = data
        notifyDataSetChanged()
    }

}
