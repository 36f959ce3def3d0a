/*
 * Switches the video management page between its list and an empty-state background as the video
 * list changes.
 */
package app.ui.listener3

import android.view.View
import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity

/**
 * 视频列表数据
 * */
class VideoManagementListObserver(private val activity: VideoManagementActivity) : Observer<MutableList<VideoBaseBean>> {

    override fun onChanged(t: MutableList<VideoBaseBean>?) {
        if (!t.isNullOrEmpty()) {
            // Non-empty data shows the list, hides the placeholder and replaces the adapter's
            // items.
            activity.binding.recyclerView.visibility=View.VISIBLE
            activity.binding.defaultBackground.visibility=View.GONE
            activity.adapter.setNewData(t)
        } else {
            // When there are no videos, a coordinateId of 3 closes the page instead of showing the
            // empty background.
            if (activity.coordinateId==3){
                activity.finish()
            }else{
                activity.binding.recyclerView.visibility=View.GONE
                activity.binding.defaultBackground.visibility=View.VISIBLE
            }

        }
    }
}
