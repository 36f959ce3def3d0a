package app.address.view

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.talnevik.view.BaseActivityB

class BaseActivityLoadingObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        // The loading count: a null value or any value other than 0 shows loading.
        if (integer == null || integer != 0) {
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }
    }
}
