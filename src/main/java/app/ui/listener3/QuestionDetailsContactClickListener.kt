/*
 * Opens the contact-service screen from the question details screen with an explicit intent. The
 * details screen stays on the back stack underneath.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity

class QuestionDetailsContactClickListener(val activity: QuestionDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(
                activity,
                ContactServiceActivity::class.java
            )
        )
    }
}
