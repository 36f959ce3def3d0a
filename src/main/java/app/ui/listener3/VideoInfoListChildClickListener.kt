/*
 * Handles taps on a row's state icon, acting on the view model's item at the clicked position, and
 * only while the toolbar's right text equals the edit label.
 */
package app.ui.listener3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.EventOneBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import org.greenrobot.eventbus.EventBus
import app.util.VideoDownloadUtil

//子view点击监听
class VideoInfoListChildClickListener(val activity: VideoInfoListActivity)
    : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Nothing happens while uiData holds no value; the item is read before view.id is checked,
        // so the position must match that list or the lookup throws.
        activity.run {
            (viewModel as VideoInfoListViewModel).uiData.value?.let {
                //获取点击的数据
                val item = it[position]
                // Only the state icon is handled; other child views fall through with no effect.
                when (view.id) {
                    R.id.video_info_list_iv_state -> {
                        //仅在非编辑状态下处理
                        if (binding.toolbar.toolbarRight.text == resources.getString(R.string.video_info_list_edit)) {
                            // Types 1 and 2 post the same event with time "3"; types 3 and 4
                            // remove the download by id; type 5 does nothing.
                            if (item.courseType == 1) {
                                // A fresh bean is built on each tap with tag
                                // "VideoInfoListActivity", time "3" and the item's longTime as id,
                                // then posted on the default EventBus.
                                val eventOneBean = EventOneBean()
                                eventOneBean.tag = ("VideoInfoListActivity")
                                eventOneBean.time = ("3")
                                eventOneBean.id = (item.longTime)
                                EventBus.getDefault().post(eventOneBean)
                            } else if (item.courseType == 2) {
                                val eventOneBean = EventOneBean()
                                eventOneBean.tag = ("VideoInfoListActivity")
                                eventOneBean.time = ("3")
                                eventOneBean.id = (item.longTime)
                                EventBus.getDefault().post(eventOneBean)
                            } else if (item.courseType == 3) {
                                // removeById takes the item's longTime, the same value used as the
                                // event id for types 1 and 2.
                                VideoDownloadUtil.removeById(item.longTime)
                            } else if (item.courseType == 4) {
                                VideoDownloadUtil.removeById(item.longTime)
                            } else if (item.courseType == 5) {
                            }
                        }
                    }
                }
            }
        }

    }
}
