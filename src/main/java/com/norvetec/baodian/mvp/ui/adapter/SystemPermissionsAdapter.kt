/*
 * Maps each AbaseBean onto a permission row, reusing the bean's general fields (name, title and
 * isVip) as the permission's label, purpose and on/off state. The screen's child-click listener
 * decides what a tap on the row does.
 */
package com.norvetec.baodian.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

/**
 * 系统权限列表：每行显示权限名称、用途说明和是否已开启；整行（permission_ll）点击交给子条目点击监听
 */
class SystemPermissionsAdapter : BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_system_permission) {

    init {
        addChildClickViewIds(R.id.permission_ll)
    }

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        holder.setText(R.id.permission_name, item.name)
        holder.setText(R.id.permission_title, item.title)
        // isVip holds whether the permission (or, for push, the notification setting) is on.
        holder.setText(R.id.permission_state, if (item.isVip) "已开启" else "去开启")
    }
}
