/*
 * Fills each system-message row from a SystemMessageBean.DataBean. convert runs on every bind and
 * writes the title and the content into their two text views.
 */
package com.fenvatec.ksbao.brametra.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.brametra.R
import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean

/**
 * 系统消息列表: each row shows the message title; its content sits below, folded away until the
 * row is opened.
 */
class SystemMessageAdapter :
    BaseQuickAdapter<SystemMessageBean.DataBean, BaseViewHolder>(R.layout.item_system_message) {

    override fun convert(holder: BaseViewHolder, item: SystemMessageBean.DataBean) {
        // setText returns the holder, so the calls chain. A null title or content shows as empty
        // text.
        holder.setText(R.id.system_tv_title, item.title)
            .setText(R.id.system_tv_content, item.content)
    }
}
