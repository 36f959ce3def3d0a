/*
 * Click listener that finishes the live review playback activity, the same action as the back
 * listener.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

class ConfirmClickListener(private val activity: LiveReviewPlayActivity) :
        View.OnClickListener {

    override fun onClick(p0: View?) {
        activity.finish()
    }
}
