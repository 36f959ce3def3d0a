package app.ui.dialog

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.view.BaseActivityC

class ActionStateObserver<T>(private val activity: BaseActivityC<*>): Observer<Int> {
    override fun onChanged(t: Int?) {
            // The emitted value t is ignored; isShowLoading (the failure state) 0 dismisses the
            // failure dialog, any other value shows it.
            if (activity.isShowLoading.value == 0){
                activity.failureDialog.dismissIfShowing()
            }else{
                activity.failureDialog.show()
            }
    }
}
