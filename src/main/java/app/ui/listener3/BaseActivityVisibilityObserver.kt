package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Ignores the emitted value and reads isShowLoading instead; the loading dialog shows while it is
 * not 0.
 */
class BaseActivityVisibilityObserver(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(visibilityState: Int?) {
        val states = activity.isShowLoading.value
        if (states == null || states == 0) {
            activity.hideLoadingDialog()
        } else {
            activity.showLoadingDialog()
        }
    }
}
