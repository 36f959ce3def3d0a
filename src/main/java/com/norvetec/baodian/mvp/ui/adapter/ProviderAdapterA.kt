/*
 * Builds a multi-type list adapter from a list of item providers, registering each one in the
 * given order.
 */
package com.norvetec.baodian.mvp.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
@desc: 自定义的 适配器
 */
class ProviderAdapterA<T>(args : List<BaseItemProvider<T>> = ArrayList()) : BaseProviderMultiAdapter<T>() {

    init {
        args.forEachIndexed { _, t -> addItemProvider(t) }
    }
    /**
     * Every position maps to type 1, whatever the data holds.
     */
    override fun getItemType(data: List<T>, position: Int): Int {
        return 1
    }
}
