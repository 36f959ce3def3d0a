/*
 * Rebinds the video menu page and refreshes its menu adapter on each showData change.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoListDataUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity

/**
 * 视频功能列表数据
 * */
class VideoMenuDataObserver(private val activity: VideoMenuActivity) : Observer<VideoListDataUiBean> {
    override fun onChanged(t: VideoListDataUiBean?) {
        // This reads showData from the view model and ignores the passed value. The !! throws if
        // showData is null, and an empty menu list leaves the adapter unchanged.
        activity.binding.videoListData = activity.viewModel.showData.value
        activity.viewModel.showData.value!!.let {
            if ((!it.menuList.value.isNullOrEmpty())) {
                activity.menuAdapter.setData(it.menuList.value!!)
            }
        }

    }
}
