/*
 * Shows the failure dialog only while isShowLoading holds exactly 0 and dismisses it for null or
 * any other value; the emitted argument is not read.
 */
package app.welrivo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulethree.view.BaseActivityB

class ProgressObserver(
    private val activity: BaseActivityB<*>
) : Observer<Int> {
    override fun onChanged(isShowLoading: Int?) {
        val loadingValue = activity.isShowLoading.value
        if (loadingValue == null || loadingValue != 0) {
            activity.failureDialog.dismissIfShowing()
        } else {
            activity.failureDialog.show()
        }
    }
}
