/*
 * Two-level tree adapter: FirstNode items are drawn by FirstNodeProvider and SecondNode items by
 * the provider passed in. getItemType returns 1 or 2, which must match the item types those
 * providers declare.
 */
package com.fenvatec.ksbao.meldaro.adapters

import app.ui.callbacks.FirstNodeProvider
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.fenvatec.ksbao.meldaro.model.entity.FirstNode
import com.fenvatec.ksbao.meldaro.model.entity.SecondNode

class SixtyLeftAdapter(providerTwo: BaseNodeProvider) : BaseNodeAdapter() {

    companion object {
        const val SIXTY_LEFT_ID = 110
    }


    init {
        addNodeProvider(FirstNodeProvider())
        addNodeProvider(providerTwo)

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Any other node type yields -1, and no provider is registered for it here.
        return when (node) {
            is FirstNode -> 1
            is SecondNode -> 2
            else -> -1
        }
    }


}
