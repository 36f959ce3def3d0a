/*
 * Shows one subject name per row in the item_two_provider layout, with one row for each AbaseBean.
 */
package com.fenvatec.ksbao.branovan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.R

/**
 * 功能 : 二级类别下的科目列表，每行一个科目名称（与 N 级科目同一样式）
 */
class SubjectDetailsAdapter : BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_two_provider) {

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        // Only the name is bound; the bean's id is not shown.
        holder.setText(R.id.two_tv_name, item.name)
    }
}
