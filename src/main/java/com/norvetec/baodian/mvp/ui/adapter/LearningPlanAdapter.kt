/*
 * Builds a vlayout section of `count` rows that all show the same AbaseBean, using the
 * LinearLayoutHelper passed in. Click and long-click listeners are stored first and then handed to
 * each holder when it is created, so they must be set before rows are inflated. While data is
 * null, every row stays in the list but shrinks to 1x1 px. Otherwise each row shows an icon, the
 * bean's name and a task line.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.ui.listener.OnItemClickListener2 as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ItemViewCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.LearningPlanHolder

import me.jessyan.autosize.utils.AutoSizeUtils
import app.study.adapter.LearningPlanClickListener

/**
 * count is fixed at construction and getItemCount returns it even when data is null, which is why
 * binding shrinks rows instead of removing them.
 */
class LearningPlanAdapter(val context: Activity, private var layoutHelper: LinearLayoutHelper, private var count: Int, data: AbaseBean?) : DelegateAdapter.Adapter<LearningPlanHolder>() {
    var data:AbaseBean? = data

    private var itemClickListener: MyItemClickListener? = null
    private var itemLongClickListener: MyItemLongClickListener? = null

    /**
     * A null argument is ignored, so this cannot clear data and the previous bean stays on screen.
     */
    fun setNewData(data: AbaseBean?) {
        if (data != null) {
            this.data = data
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPlanHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_learning_plan, parent, false)
        // The listeners are read here at creation time, so setting them later does not reach
        // holders that already exist.
        return LearningPlanHolder(view, itemClickListener, itemLongClickListener)
    }


    override fun onBindViewHolder(holder: LearningPlanHolder, position: Int) {
        // The layoutParams are changed and then assigned back, because the new size only takes
        // effect when they are set on the view again.
        if (this.data == null)  {
            val lp = holder.container.layoutParams
            lp.height = 1
            lp.width = 1
            holder.container.layoutParams = lp
            return
        } else {
            val lp = holder.container.layoutParams
            // A bean is present, so the row gets its real size: 85dp converted to pixels for this
            // context, at full parent width.
            lp.height = AutoSizeUtils.dp2px(context, 85F)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.container.layoutParams = lp
        }

        Glide.with(context).load(R.mipmap.learning_plan_ic).into(holder.iconView)
        this.data?.let { item ->
            holder.nameView.text = item.name
            // When courseType is 2, a title equal to the literal "0个" gets a fixed message. Any
            // other title goes into the middle of a three-part SpanUtils sentence, in a different
            // color from the text around it.
            if (item.courseType == 2) {
                if ("0个" == item.title) {
                    holder.taskView.text  = "今天学习任务已完成，明天再接再厉"
                } else {
                    SpanUtils.with(holder.taskView)
                            .append("今天有")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.homeTextGnd))
                            .append(item.title)
                            .setForegroundColor(ContextCompat.getColor(context, R.color.typeJobYaoXueColor))
                            .append("任务未完成，请抓紧练习")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.homeTextGnd))
                            .create()
                }
            } else {
                // For any other courseType, the title is shown as-is.
                holder.taskView.text = item.title
            }
            // A new listener is attached on every bind and replaces the previous one. It captures
            // this adapter, the holder and the current position.
            holder.nameView.setOnClickListener(LearningPlanClickListener(this, holder, position))
        }
    }

    /**
     * Returns whatever was passed to setOnItemClickListener, or null if nothing was set.
     */
    fun getItemClickListener(): MyItemClickListener? = itemClickListener

    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.itemLongClickListener = listener
    }
}
