/*
 * Loads the video list into the adapter, or finishes the activity on a null or empty list.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

//数据
class VideoInfoListDataObserver(val activity: VideoInfoListActivity)
    : Observer<List<AbaseBean>?> {
    override fun onChanged(data: List<AbaseBean>?) {
        if (!data.isNullOrEmpty()) {
            activity.adapter.setNewData(data.toMutableList())
            data.forEach {
                // Any courseType 3 or 4 item sets the bulk button to the all-start text; otherwise
                // the text is left as it was.
                if (it.courseType == 3 || it.courseType == 4) {
                    activity.binding.videoInfoListBtn.text =
                        activity.resources.getString(R.string.video_info_list_all_start)
                    // Because forEach is inline, this return leaves onChanged at the first match.
                    return
                }
            }
        } else {
            activity.finish()
        }
    }
}
