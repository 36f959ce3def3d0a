/*
 * Item click listener for the live review playback list; it passes the clicked position to the
 * view model's goFunActivity.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

class ListItemClickListener(private val activity: LiveReviewPlayActivity) :
        OnItemClickListener2 {

    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.goFunActivity(position)
    }
}
