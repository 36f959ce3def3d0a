package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity

class VideoListItemClickListener(val activity: VideoListActivity)
    : OnItemClickListener2 {

    override fun onItemClick(p0: View?, position: Int) {
        // The clicked position is handed to the view model.
        activity.viewModel.onItemSelected(position)
    }

}
