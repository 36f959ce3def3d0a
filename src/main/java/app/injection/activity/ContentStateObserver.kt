package app.injection.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.BaseActivityB

class ContentStateObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    /**
     * Follows the posted value: zero dismisses the failure dialog, anything else
     * shows it.
     */
    override fun onChanged(it: Int?) {
        if (it == 0)
            activity.failureDialog.dismissIfShowing()
        else
            activity.failureDialog.show()
    }
}
