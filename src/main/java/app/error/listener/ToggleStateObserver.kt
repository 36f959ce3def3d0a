/*
 * Switches the activity between content and error views by reading pageState rather than the
 * emitted value: 0 shows content, and null or any other value shows the error view.
 */
package app.error.listener

import androidx.lifecycle.Observer

import com.fenvatec.ksbao.moduleone.view.BaseActivityB

class ToggleStateObserver(private val activity: BaseActivityB) : Observer<Int> {

    override fun onChanged(value: Int?) {
        val data = activity.pageState.value
        if ( data == null || data != 0){
            activity.showErrorView()
        } else {
            activity.showContentView()
        }
    }
}
