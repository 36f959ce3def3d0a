/*
 * Switches the activity between its error and content views by reading isShowError, not the
 * emitted value; a null there counts as non-zero, so the error shows.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

//错误状态观察
class BaseActivityLoadingObserver(val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        //非0显示错误，否则显示内容
        if (activity.isShowError.value?.toInt() != 0) {
            activity.compositeDisposable.showError()
        } else activity.compositeDisposable.showContent()
    }
}
