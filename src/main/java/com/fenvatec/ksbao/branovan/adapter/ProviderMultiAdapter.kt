/*
 * Lists subjects in two row styles, picking each row's provider from the row's own id rather than
 * from its position.
 */
package com.fenvatec.ksbao.branovan.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import subject.provider.SubjectOneProvider
import subject.provider.SubjectTwoProvider

/**
 * 功能 : 右侧科目列表，按条目 id 选择样式：1 为一级科目（类别，带科目数），2 为 N 级科目
 */
class ProviderMultiAdapter : BaseProviderMultiAdapter<AbaseBean>() {

    /**
     * Both providers are registered before any rows arrive, because each row's id is matched
     * against the types they answer for.
     */
    init {
        addItemProvider(SubjectOneProvider())
        addItemProvider(SubjectTwoProvider())
    }

    /**
     * The row's id is the provider's item view type.
     */
    override fun getItemType(data: List<AbaseBean>, position: Int): Int {
        return data[position].id
    }
}
