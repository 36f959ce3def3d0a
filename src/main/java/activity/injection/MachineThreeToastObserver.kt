/*
 * Shows each non-null message as a toast on the third machine screen and then passes it to
 * showLog; a null value is ignored.
 */
package activity.injection

import androidx.lifecycle.Observer

import app.util.showLog
import app.util.showToast

import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity

class MachineThreeToastObserver(
    private val activity: MachineThreeActivity
) : Observer<String> {
    override fun onChanged(message: String?) {
        if (message != null) {
            showToast(activity, message)
            showLog(message)
        }
    }
}
