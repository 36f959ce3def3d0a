package app.injection.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.meldaro.view.BaseActivityB

/**
 * The posted value is ignored; the dialog follows the current isShowError value, and zero hides
 * it.
 */
class LoadStateObserver(private val activity: BaseActivityB) : Observer<Int> {
    override fun onChanged(it: Int?) {
        if (activity.isShowError.value == 0)
            BaseActivityB.hideLoadingDialogOf(activity)
        else
            BaseActivityB.showLoadingDialogOf(activity)
    }
}
