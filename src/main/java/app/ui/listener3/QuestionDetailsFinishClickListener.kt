/*
 * Closes the question details screen by finishing its activity whenever the view is clicked.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity

class QuestionDetailsFinishClickListener(val activity: QuestionDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
