/*
 * Drives the activity's loading indicator from its loadState.
 */
package app.error.listener

import androidx.lifecycle.Observer

import com.fenvatec.ksbao.moduleone.view.BaseActivityB

class ProgressStateObserver(private val activity: BaseActivityB) : Observer<Int> {

    override fun onChanged(value: Int?) {
        // Reads loadState instead of the emitted value: only 0 shows loading, while null or any
        // other number hides it.
        val data = activity.loadState.value
        if ( data == null || data != 0){
            activity.loadingView().hideLoading()
        } else {
            activity.loadingView().showLoading()
        }
    }
}
