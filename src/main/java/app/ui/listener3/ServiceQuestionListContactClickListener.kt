/*
 * Opens the contact-service screen from the question list with an explicit intent. The list screen
 * stays on the back stack beneath it.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity

class ServiceQuestionListContactClickListener(val activity: ServiceQuestionListActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(
                activity,
                ContactServiceActivity::class.java
            )
        )
    }
}
