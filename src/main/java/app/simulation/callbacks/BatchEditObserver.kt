/*
 * Shows the activity's failure dialog for a null or non-zero status and dismisses it only for 0;
 * for example, 1 shows it and 0 hides it.
 */
package app.simulation.callbacks

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

/**
 * 根据状态值显示或隐藏失败弹窗
 */
internal class BatchEditObserver(private val activity: BaseActivityB<*>) :
    Observer<Int> {
    override fun onChanged(integer: Int?) {
        if (integer == null || integer != 0) {
            activity.failureDialog.show()
        } else {
            activity.failureDialog.dismissIfShowing()
        }
    }
}
