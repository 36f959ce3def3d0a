package com.fenvatec.ksbao.modulefour.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.R

/**
 * 一模 paper list: the paper name, 视频解析 (middle) and the test action, 试题测评 or 查看成绩
 * (right).
 */
class SimulationOneAdapter :
    BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_simulation_one) {

    init {
        addChildClickViewIds(R.id.onesimulation_tv_middle, R.id.onesimulation_tv_right)
    }

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        holder.setText(R.id.onesimulation_tv_name, item.name)
            .setText(R.id.onesimulation_tv_middle, item.label)
            .setText(R.id.onesimulation_tv_right, item.tag)
    }
}
