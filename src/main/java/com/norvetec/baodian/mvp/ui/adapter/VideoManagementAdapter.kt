/*
 * Binds VideoBaseBean items into video-management rows showing a tag, name, label and icon. The
 * list reads as groups: a tag header appears only where a new group of equal tags begins. A
 * divider image marks one named entry.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean

/**
@desc: 我的视频 视频管理  适配器
 */
class VideoManagementAdapter :
    BaseQuickAdapter<VideoBaseBean, BaseViewHolder>(R.layout.item_video_management) {

    override fun convert(helper: BaseViewHolder, item: VideoBaseBean) {
        helper.getView<TextView>(R.id.video_management_tv_tag).text = item.tag
        helper.getView<TextView>(R.id.video_management_tv_name).text = item.currentName
        helper.getView<TextView>(R.id.video_management_tv_label).text = item.label
        // resourceId is loaded as the icon and clipped with a 10-pixel corner radius.
        Glide.with(context).load(item.resourceId)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(helper.getView<ImageView>(R.id.video_management_iv_ic))

        // Only the entry with exactly this name shows the divider line.
        if (item.currentName == "缓存任务"){
            helper.getView<ImageView>(R.id.video_management_iv_line).visibility = View.VISIBLE
        }else{
            helper.getView<ImageView>(R.id.video_management_iv_line).visibility = View.GONE
        }
        if (helper.adapterPosition == data.size-1){
            helper.getView<TextView>(R.id.video_management_tv_tag).visibility = View.GONE
        }else{
            helper.getView<TextView>(R.id.video_management_tv_tag).visibility = View.VISIBLE
        }


        // The tag is shown on the first row and wherever it differs from the row above. For
        // example, tags A, A, B give visible, hidden, visible. This check runs after the last-row
        // one above, so it sets the final visibility.
        if (helper.adapterPosition == 0) {
            helper.getView<TextView>(R.id.video_management_tv_tag).visibility = View.VISIBLE
        } else {
            if (data[helper.adapterPosition].tag == data[helper.adapterPosition-1].tag) {
                helper.getView<TextView>(R.id.video_management_tv_tag).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.video_management_tv_tag).visibility = View.VISIBLE
            }
        }
    }
}
