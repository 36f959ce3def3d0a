/*
 * Observer that puts each new chapter-list UI state into the activity's binding and, when the
 * state carries a search list, hands that list to the adapter.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity

internal class ChapterDataObserver(private val activity: VideoChapterListActivity) : Observer<VideoChapterListDataUiBean> {
    override fun onChanged(videoChapterListDataUiBean: VideoChapterListDataUiBean) {
        activity.binding.chapterData = videoChapterListDataUiBean
        val datas: ArrayList<NewVideoPlayListBean<VideoListItemBean>>? = videoChapterListDataUiBean.searchList.value
        // A null search list leaves the adapter's current rows as they are instead of clearing
        // them.
        if (datas != null)
            activity.adapter.setNewData(datas)
    }
}
