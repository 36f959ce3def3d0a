package app.injection.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.BaseActivityB

/**
 * The loading dialog follows the posted value: zero hides it, anything else shows it.
 */
class LoadStateObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(it: Int?) {
        if (it == 0)
            activity.hideLoadingDialog()
        else
            activity.showLoadingDialog()
    }
}
