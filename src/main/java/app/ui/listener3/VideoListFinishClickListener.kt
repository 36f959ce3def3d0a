/*
 * Saves progress with true, then finishes, so the save is requested while the activity and its
 * view model are still live.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity

//结束
class VideoListFinishClickListener(val activity: VideoListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.saveProgress(true)
        activity.finish()
    }
}
