/*
 * Flips the bulk download button: its current text picks which states are passed to
 * updateDownloadState for the listed items, and the text is swapped to the other string.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import app.util.VideoDownloadUtil

//一键暂停 全部开始
class VideoInfoListButtonClickListener(val activity: VideoInfoListActivity)
    : View.OnClickListener {

    override fun onClick(p0: View?) {
        activity.run {
            // If the button shows the all-suspend text, every item gets state 3; otherwise only
            // courseType 3 items change.
            if (binding.videoInfoListBtn.text == resources.getString(R.string.video_info_list_all_suspend)) {
                //开始状态
                val data = (viewModel as VideoInfoListViewModel).uiData.value
                // With no uiData value, neither branch changes the button text or any state.
                data?.run {
                    //设置按钮文字
                    binding.videoInfoListBtn.text = resources.getString(R.string.video_info_list_all_start)
                    //挨个遍历数据 设置暂停
                    data.forEach {
                        VideoDownloadUtil.updateDownloadState(it.longTime, 3)
                    }
                }

            } else {
                val data = (viewModel as VideoInfoListViewModel).uiData.value
                data?.run {
                    //设置按钮文字
                    binding.videoInfoListBtn.text =
                        resources.getString(R.string.video_info_list_all_suspend)
                    //挨个遍历数据 设置开始
                    data.forEach {
                        when (it.courseType) {
                            // countDownloaded is queried again for each item; below 3 the item
                            // gets state 2, otherwise state 1, e.g. a count of 2 gives 2 and a
                            // count of 3 gives 1.
                            3 -> if (VideoDownloadUtil.countDownloaded(userInfoCache.userPhone, userInfoCache.appID.toLong()) < 3) {
                                VideoDownloadUtil.updateDownloadState(it.longTime, 2)
                            } else VideoDownloadUtil.updateDownloadState(it.longTime, 1)
                        }
                    }
                }
            }
        }
    }
}
