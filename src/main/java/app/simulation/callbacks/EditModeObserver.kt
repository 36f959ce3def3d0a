/*
 * Shows the activity's loading dialog for a null or non-zero status and hides it only when the
 * status is 0.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

/**
 * 根据状态值显示或隐藏加载框
 */
internal class EditModeObserver(private val activity: BaseActivityB<*>) :
    Observer<Int> {
    override fun onChanged(integer: Int?) {
        if (integer == null || integer != 0) {
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }
    }
}
