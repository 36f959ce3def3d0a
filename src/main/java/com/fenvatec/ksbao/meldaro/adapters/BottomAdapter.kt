/*
 * Base list adapter that attaches a data binding to every created row and registers the optional
 * child view ids for click callbacks.
 */
package com.fenvatec.ksbao.meldaro.adapters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BottomAdapter<T>( layoutResId: Int,val clickList: IntArray?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            // A null clickList skips registration, so no child clicks are reported.
            clickList?.let {
                addChildClickViewIds(*it)
            }
        }



   }
