/*
 * Toggles the activity's loading dialog from its pageState LiveData; the emitted value is not
 * read.
 */
package app.welrivo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulethree.view.BaseActivityB

class ActivityStateObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(isShowLoading: Int?) {
        val stateValue = activity.pageState.value
        // Example: a pageState of 0 shows the dialog, while 1 or null hides it.
        if (stateValue == null || stateValue != 0) {
            activity.hideLoadingDialog()
        } else {
            activity.showLoadingDialog()
        }
    }
}
