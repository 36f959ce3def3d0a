package app.address.view

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.talnevik.view.BaseActivityB

class BaseActivityButtonObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        // The error state: a null value or any value other than 0 shows the failure dialog.
        if (integer == null || integer != 0) {
            activity.failureDialog.show()
        } else {
            activity.failureDialog.dismissIfShowing()
        }
    }
}
