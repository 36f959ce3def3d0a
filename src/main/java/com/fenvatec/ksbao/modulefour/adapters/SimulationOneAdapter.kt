/*
 * Rows are filled through data binding instead of setting views in convert; the two ids registered
 * at construction report their clicks as child clicks for every row.
 */
package com.fenvatec.ksbao.modulefour.adapters

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBinding

/**
 * 一模 paper list: each row binds its bean (name, 视频解析 label, test action tag) to
 * item_one_simulation; the label and tag views take the row's child clicks.
 */
class SimulationOneAdapter : DataBindingAdapterA<AbaseBean>(R.layout.item_one_simulation, null) {

    init {
        addChildClickViewIds(R.id.onesimulation_tv_middle, R.id.onesimulation_tv_right)
    }

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        val binding = holder.getBinding<ItemOneSimulationBinding>()
        // A row without a binding is left as it is; executePendingBindings applies the new bean at
        // once, so a recycled row does not show its previous bean until the next frame.
        if (binding != null) {
            binding.setBean(item)
            binding.executePendingBindings()
        }
    }
}
