/*
 * Fills each guide page from its bean. An ordinary page loads its picture with Glide and gives the
 * next button its background, while the blank page hides both.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

/**
 * 引导页适配器：每页一张引导图和“下一页”按钮
 *
 * The trailing item marked isVip is a blank page: paging onto it ends the guide, so it shows
 * neither picture nor button.
 */
class GuideAdapter : BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_guide) {

    init {
        // The activity's child-click listener reacts to this button only.
        addChildClickViewIds(R.id.guide_btn_next)
    }

    override fun convert(holder: BaseViewHolder, item: AbaseBean) {
        // setGone with true hides the view, and both views are set on every bind, so a recycled
        // holder is reset for either kind of page.
        holder.setGone(R.id.guide_iv_img, item.isVip)
            .setGone(R.id.guide_btn_next, item.isVip)
        if (!item.isVip) {
            // Glide cancels any earlier load into the same ImageView, so a recycled page does not
            // end up with the previous page's picture.
            Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.guide_iv_img))
            // resourceId holds the button background: the last picture gets the end button.
            holder.setBackgroundResource(R.id.guide_btn_next, item.resourceId)
        }
    }
}
