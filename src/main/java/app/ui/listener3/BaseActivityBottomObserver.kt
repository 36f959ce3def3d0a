package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Decides from bottomState, not the emitted value; the bar shows only when it is 0.
 */
class BaseActivityBottomObserver(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(visibilityState: Int?) {
        val states = activity.bottomState.value
        if (states == null || states != 0) activity.viewModel.hideBottomBar()
        else activity.viewModel.showBottomBar()
    }

}
