/*
 * Shows or hides the loading dialog from failureDialog's current value rather than the emitted
 * one; non-zero or null shows it, 0 hides it.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

//状态观察
class BaseActivityStateObserver(val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        //非0显示加载框，否则隐藏
        if (activity.failureDialog.value?.toInt() != 0) {
            activity.showLoadingDialog()
        } else activity.hideProgressDialog()
    }
}
