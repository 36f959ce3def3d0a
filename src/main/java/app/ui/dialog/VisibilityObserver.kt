/*
 * Ignores the emitted value and rereads errorState: 0 shows the activity's error view, and any
 * other value, null included, hides it.
 */
package app.ui.dialog

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.view.BaseActivityC

class VisibilityObserver<T>(private val activity: BaseActivityC): Observer<Int> {

    override fun onChanged(t: Int?) {
            if (activity.errorState.value == 0){
                activity.showErrorView()
            }else{
                activity.hideErrorView()
            }
    }
}
