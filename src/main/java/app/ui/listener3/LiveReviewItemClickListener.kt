/*
 * Item click listener for the live review list that passes the clicked position to the view model.
 */
package app.ui.listener3

import android.view.View
import app.ui.listener.OnItemClickListener2
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity

class LiveReviewItemClickListener(private val activity: LiveReviewActivity) :
        OnItemClickListener2 {

    override fun onItemClick(view: View?, position: Int) {
        activity.viewModel.onItemClick(position)
    }
}
