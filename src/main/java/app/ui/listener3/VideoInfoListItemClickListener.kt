/*
 * Decides what a row tap does from the item's courseType and whether the toolbar's right text
 * equals the edit label: type 5 plays when the texts match, and any type toggles selection when
 * they differ.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel

//条目点击监听
class VideoInfoListItemClickListener(val activity: VideoInfoListActivity)
    : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) {
        // Nothing happens while uiData has no value; the position indexes that list, so it must
        // match the adapter's rows.
        activity.run {
            (viewModel as VideoInfoListViewModel).uiData.value?.let {
                val item = it[position]
                if (item.courseType == 5) {
                    //在非编辑状态下。播放
                    if (binding.toolbar.toolbarRight.text == resources.getString(R.string.video_info_list_edit)) {
                        // The item itself is the extra, keyed by the intent_tag_data string, so
                        // OfflineVideoPlayActivity must read it under the same key.
                        val intent = Intent(context, OfflineVideoPlayActivity::class.java)
                        intent.putExtra(resources.getString(R.string.intent_tag_data), item)
                        context.startActivity(intent)
                    } else {
                        //编辑状态下，改变选中状态
                        item.isSelect.set(!item.isSelect.get())
                    }
                } else {
                    //非编辑状态下，不能点击
                    if (binding.toolbar.toolbarRight.text != resources.getString(R.string.video_info_list_edit)) {
                        item.isSelect.set(!item.isSelect.get())
                    }
                }
            }
        }

    }
}
