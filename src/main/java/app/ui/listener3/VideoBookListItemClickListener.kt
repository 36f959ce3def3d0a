/*
 * Sends the tapped item's position to the view model's goFunActivity. The clicked view is ignored.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity

class VideoBookListItemClickListener(val activity: VideoBookListActivity) : OnItemClickListener2 {
    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.goFunActivity(position)
    }
}
