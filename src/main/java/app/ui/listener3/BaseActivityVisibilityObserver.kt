package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Ignores the emitted value and reads networkState instead; the error shows only when it equals 0.
 */
class BaseActivityVisibilityObserver(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(visibilityState: Int?) {
        val states = activity.networkState.value
        if (states == null || states != 0) {
            activity.hideNetworkError()
        } else {
            activity.showNetworkError()
        }
    }
}
