/*
 * Position callback for the service center question list; it passes both the parent index and the
 * item position to the view model.
 */
package app.ui.listener3

import android.view.View
import app.ui.callback.ClickCallbacks
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

class QuestionItemClickListener(private val activity: ServiceCenterActivity) :
        ClickCallbacks.PositionCallback {
    override fun onPositionClick(view: View?, par: Int, position: Int) {
        activity.viewModel.onQuestionItemClick(par, position)
    }
}
