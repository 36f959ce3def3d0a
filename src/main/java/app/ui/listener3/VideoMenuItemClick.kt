/*
 * Passes the tapped position to the view model's goFunActivity and ignores the clicked view.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity

/**
 * 单个功能点击
 * */
class VideoMenuItemClick(private val activity: VideoMenuActivity) : OnItemClickListener2 {
    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.goFunActivity(position)
    }
}
