/*
 * Handles a tap on a simulation list item. In batch mode (the item's isHide is true), it toggles
 * that item between 4 and 3 and recomputes the select-all label. Otherwise it packs the item's id
 * and name into a video bean, serializes it with Gson and routes to the video player through
 * ComponentRouter, passing the book name and the tapped position.
 */
package app.simulation.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.modulefour.R
import com.norvetec.baodian.entity.VideoMingShiListBean
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import app.simulation.route.ComponentRouter

/**
 * 设置模拟试卷 每项点击监听器
 * 多选框模式 - 改变当前项状态
 * 非多选框模式 - 进入播放界面
 *
 * @property activity
 */
internal class SimulationItemClickListener(private val activity: SimulationListActivity) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Requires uiData to hold a list with an element at position; otherwise this throws.
        val get = activity.viewModel.uiData.value!!
        val bean = get[position]
        if (bean.isHide) {
            bean.apply {
                // A value of 2 or 3 becomes 4; 4 or any other value becomes 3.
                resourceId = if ((resourceId == 2) || (resourceId == 3)) 4 else 3
            }
            val get =
                activity.viewModel.uiData.value
            get?.let { list ->
                var contentStr: String = "取消全选"
                // The label reads "取消全选" only when no item is left at 2 or 3, for example after
                // the last unselected item is tapped.
                for (data in list) {
                    if (data.resourceId == 2 || data.resourceId == 3) {
                        contentStr = "全选"
                    }
                }
                // The label and the list are both updated so the select-all toggle stays in step
                // with the taps.
                activity.uiData.content.set(contentStr)
                activity.viewModel.uiData.value = list
            }
        } else {
            val gson = GsonBuilder().create()
            // Only the id and the name are copied; other fields of the bean keep their defaults.
            val data = VideoMingShiListBean.MingShiDataBean().also {
                bean.apply {
                    it.id = this.id
                    it.videoName = name
                }
            }
            // The position is sent as text, for example "3" for the fourth row.
            val map = mapOf(
                "item" to "",
                "bookName" to activity.lastName,
                "position_video" to "$position"
            )

            // videoJson and videoList are JSON strings; the tag key comes from the app's resource
            // string and is set to "YMLJPVideo".
            val params = mapOf(
                "videoJson" to gson.toJson(data),
                activity.resources.getString(R.string.intent_tag_tag) to "YMLJPVideo",
                "parent" to activity.lastName,
                "videoList" to gson.toJson(map)
            )
            ComponentRouter.instance
                .navigateToVideoPlayer(params)
        }
    }
}
