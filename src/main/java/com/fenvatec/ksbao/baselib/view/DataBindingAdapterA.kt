/*
 * Base for BaseQuickAdapter lists whose rows use data-binding layouts. The binding is created once
 * when a holder is made, then reused each time the row is filled with another item.
 */
package com.fenvatec.ksbao.baselib.view

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 数据绑定列表适配器：每个条目视图在创建时绑定其布局的 ViewDataBinding，
 * 子类在 convert 中通过 helper.getBinding() 取得并设置变量。
 */
abstract class DataBindingAdapterA<T>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The layout must be a data-binding layout (root tag "layout/<name>_0"); the binding is
        // kept as the view's tag, where BaseViewHolder.getBinding finds it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
