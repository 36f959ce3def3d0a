/*
 * Adapts BaseQuickAdapter to data-binding rows by binding each holder's item view as soon as the
 * holder is created, so subclasses can fetch the binding when they fill a row.
 */
package com.norvetec.baodian.mvp.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Quick adapter whose rows are data-binding layouts: each row's binding is made with its holder
 * (read back with BaseViewHolder.getBinding), and the given child views report their clicks to the
 * item-child click listener (none when the caller hands no ids, as the answer page does).
 */
abstract class DataBindingAdapterB<T>(layoutResId: Int, childClickViewIds: IntArray?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    init {
        // A null array skips registration, and an empty array registers no views.
        childClickViewIds?.let { addChildClickViewIds(*it) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is not kept here. DataBindingUtil attaches it to the view, where it can be
        // read back later.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
