package app.address.view

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.talnevik.view.BaseActivityB

class BaseActivityLoadingObserver(private val activity: BaseActivityB) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        // Reads isShowErrorLiveData rather than the argument. A null value or any value other than
        // 0 shows loading.
        if (activity.isShowErrorLiveData.value == null || activity.isShowErrorLiveData.value != 0) {
            activity.showLoadingFor()
        } else {
            activity.hideLoadingFor()
        }
    }
}
