package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity

class VideoListItemClickListener(val activity: VideoListActivity)
    : OnItemClickListener2 {

    override fun onItemClick(p0: View?, p1: Int) {
        // p1 is the clicked position, handed to the view model.
        activity.viewModel.onItemSelected(p1)
    }

}
