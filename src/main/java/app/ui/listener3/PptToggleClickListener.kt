/*
 * Click listener that asks the view model to change layout visibility using the key
 * course_details.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

class PptToggleClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        activity.viewModel.changeLyVisible("course_details")
    }
}
