/*
 * On each change, rebinds the layout to the view model's current show data, which is read again
 * from the view model rather than taken from the argument. It then passes that data's menu list to
 * the menu adapter.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoBookListViewModel

class VideoBookListDataObserver(val activity: VideoBookListActivity) :
    Observer<VideoChapterListDataUiBean?> {
    override fun onChanged(it: VideoChapterListDataUiBean?) {
        activity.binding.chapterListData =
            (activity.viewModel as VideoBookListViewModel).showData.value
        (activity.viewModel as VideoBookListViewModel).showData.value!!.menuList.value?.let {
            if (it.isNotEmpty()) {
                activity.menuAdapter.setData(
                    (activity.viewModel as VideoBookListViewModel).showData.value!!.menuList.value!!
                )
            }
        }
    }
}
