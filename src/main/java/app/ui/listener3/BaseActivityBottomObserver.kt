package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Decides from isShowError, not the emitted value; the failure dialog shows while it is not 0.
 */
class BaseActivityBottomObserver(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(visibilityState: Int?) {
        val states = activity.isShowError.value
        if (states == null || states == 0) activity.failureDialog.dismissIfShowing()
        else activity.failureDialog.show()
    }

}
