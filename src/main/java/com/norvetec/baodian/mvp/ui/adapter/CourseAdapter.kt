/*
 * Binds course rows for a RecyclerView. convert chooses the row decorations and then calls
 * setItemContent to fill in the row. The last row gets a bottom view, and the learner count is
 * hidden when playNumStr is empty. The logged-in user's subjectType decides the layout. Types 1
 * and 2 group rows under a dashed tag header whenever the tag differs from the previous row's tag.
 * Types 3 to 6 show only a divider line. setItemContent sets the texts, the VIP badge and the
 * icon, and picks between a circle-cropped icon with alternating backgrounds or a plain icon,
 * depending on the course name.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.UserManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean

/**
 * 课程
 */

class CourseAdapter
    : BaseQuickAdapter<FunPointUiBean, BaseViewHolder>(R.layout.item_course) {
    override fun convert(helper: BaseViewHolder, item: FunPointUiBean) {

        // The bottom view appears only when the row's adapter position equals the last index of
        // data. For example, with 5 items only position 4 shows it.
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.course_item_bottom).visibility = View.VISIBLE

        } else {
            helper.getView<View>(R.id.course_item_bottom).visibility = View.GONE
        }

        // TextUtils.isEmpty treats null as empty, so both null and "" hide the count view.
        if (TextUtils.isEmpty(item.playNumStr.get())) {
            helper.getView<View>(R.id.course_item_number).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.course_item_number).visibility = View.VISIBLE
        }
        // Login info is read on every bind, so a change in subjectType affects rows as they are
        // next bound.
        val userManager = UserManager.getInstance()
        val loginInfo = userManager.getLoginInfo()

        // For a subjectType outside 1 to 6, no branch runs and setItemContent is not called for
        // the row.
        when (loginInfo.subjectType) {
            // Grouping example: tags A, A, B give a header at position 0, a wire at position 1 and
            // a header at position 2. Position 0 is handled on its own because it has no previous
            // row to compare against.
            1, 2 -> if (helper.adapterPosition == 0) {

                helper.getView<View>(R.id.course_item_tag).visibility = View.VISIBLE
                helper.getView<View>(R.id.course_item_wire).visibility = View.GONE

                // Surrounds the tag with dashes, so a tag "X" displays as "— X —".
                helper.getView<TextView>(R.id.course_item_tag).text = "— " + item.tag.get() + " —"
                setItemContent(
                    helper,
                    helper.adapterPosition,
                    item.name.get(),
                    item.pictureResId.get(),
                    item.content.get(),
                    item.playNumStr.get(),
                    item.isVip.get()
                )

            } else if (data[helper.adapterPosition - 1].tag.get() == item.tag.get()) {

                // This row has the same tag as the previous row, so it continues that section with
                // a divider line and no header.
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE
                setItemContent(
                    helper,
                    helper.adapterPosition,
                    item.name.get(),
                    item.pictureResId.get(),
                    item.content.get(),
                    item.playNumStr.get(),
                    item.isVip.get()
                )

            } else {

                // The tag differs from the previous row's tag, so a new section header starts
                // here.
                helper.getView<TextView>(R.id.course_item_tag).text = "— " + item.tag.get() + " —"
                helper.getView<View>(R.id.course_item_tag).visibility = View.VISIBLE
                helper.getView<View>(R.id.course_item_wire).visibility = View.GONE
                setItemContent(
                    helper,
                    helper.adapterPosition,
                    item.name.get(),
                    item.pictureResId.get(),
                    item.content.get(),
                    item.playNumStr.get(),
                    item.isVip.get()
                )

            }

            // For these subject types, rows never show a tag header, and each row shows the
            // divider line.
            3, 4 -> {
                //其他
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE
                setItemContent(
                    helper,
                    helper.adapterPosition,
                    item.name.get(),
                    item.pictureResId.get(),
                    item.content.get(),
                    item.playNumStr.get(),
                    item.isVip.get()
                )
            }
            5, 6 -> {
                //其他
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE
                setItemContent(
                    helper,
                    helper.adapterPosition,
                    item.name.get(),
                    item.pictureResId.get(),
                    item.content.get(),
                    item.playNumStr.get(),
                    item.isVip.get()
                )
            }
        }
    }

    /**
     * 填充内容
     */
    private fun setItemContent(
        holder: BaseViewHolder,
        position: Int,
        name: String?,
        resourceId: Int?,
        tag: String?,
        num: String?,
        isVip: Boolean
    ) {
        // Every caller passes item.content as the tag parameter, so course_item_content displays
        // the content text.
        holder.getView<TextView>(R.id.course_item_name).text = name
        holder.getView<TextView>(R.id.course_item_content).text = tag
        // The badge image is loaded only when the name matches exactly. Other VIP rows make the
        // badge visible but keep whatever image the view already holds.
        if (isVip) {
            holder.getView<ImageView>(R.id.course_item_is_open).visibility = View.VISIBLE
            if ("一模测评" == name) {
                Glide.with(context).load(R.mipmap.already_opened_ymcp)
                    .into(holder.getView<ImageView>(R.id.course_item_is_open))
            }
        } else {
            holder.getView<ImageView>(R.id.course_item_is_open).visibility = View.GONE
        }

        // These four names get an uncropped icon and a hidden background.
        if (name == "冲刺加血包" || name == "秒夺60分秘笈" ||
            name == "二模终极圈题卷" || name == "名师点题卷"
        ) {
            // No CircleCrop is applied here, so the icon is drawn at its own shape.
            Glide.with(context).load(resourceId).into(holder.getView<ImageView>(R.id.course_item_ic))
            holder.getView<View>(R.id.course_item_bg).visibility = View.GONE

        } else {
            // Other courses get a circle-cropped icon drawn over a visible, circle-cropped
            // background.
            Glide.with(context).load(resourceId).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.course_item_ic))
            holder.getView<View>(R.id.course_item_bg).visibility = View.VISIBLE

            // Backgrounds alternate by adapter position: 0, 2 and 4 get course_bg_one, while 1, 3
            // and 5 get course_bg_two.
            if (position % 2 == 0) {
                Glide.with(context).load(R.drawable.course_bg_one).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.course_item_bg))
            } else {
                Glide.with(context).load(R.drawable.course_bg_two).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.course_item_bg))
            }
        }
        // When num is null, the concatenation writes the text "null". In that case convert has
        // already hidden this view.
        holder.getView<TextView>(R.id.course_item_number).text = "已有" + num + "人学习过"
    }

}
