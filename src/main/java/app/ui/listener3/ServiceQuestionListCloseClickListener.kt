/*
 * Closes the service question list screen by finishing its activity whenever the view is clicked.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity

class ServiceQuestionListCloseClickListener(val activity: ServiceQuestionListActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
