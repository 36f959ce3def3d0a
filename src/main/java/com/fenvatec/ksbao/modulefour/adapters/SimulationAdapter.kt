/*
 * Binds each video row's number and name, then picks the state label from resourceId and the two
 * flags on the bean.
 */
package com.fenvatec.ksbao.modulefour.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.R

/**
 * 一模练讲评 video list. resourceId holds the row state: 1 downloaded, 2 not downloaded, and in
 * batch mode (isHide) 3 not chosen, 4 chosen.
 */
class SimulationAdapter :
    BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_simulation_list) {

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        holder.setText(R.id.simulation_tv_num, item.currentNum.toString())
            .setText(R.id.simulation_tv_name, item.name)
        val state = holder.getView<android.widget.TextView>(R.id.simulation_tv_state)
        // Batch mode is tested first, so a chosen row shows 已选 even if it was downloaded; any
        // resourceId other than 4 reads 未选.
        if (item.isHide) {
            state.visibility = View.VISIBLE
            state.text = if (item.resourceId == 4) "已选" else "未选"
        } else if (item.resourceId == 1) {
            state.visibility = View.VISIBLE
            state.text = if (item.isShow) "已下载" else "下载中"
        } else {
            state.visibility = View.GONE
        }
    }
}
