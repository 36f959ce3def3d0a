/*
 * Closes the LiveReviewActivity whenever the view holding this listener is clicked.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity

class FinishClickListener(private val activity: LiveReviewActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }

}
