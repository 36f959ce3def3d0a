/*
 * Click listener that returns RESULT_OK to the caller, sending back the activity's own launching
 * intent as the result data, and then closes the screen.
 */
package app.ui.listener3

import android.app.Activity
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

class ServiceCenterSecondClickListener(private val activity: ServiceCenterActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        val intent=activity.intent
        // The result must be set before finish, so the caller receives RESULT_OK when this
        // activity closes.
        activity.setResult(Activity.RESULT_OK,intent)
        activity.finish()
    }
}
