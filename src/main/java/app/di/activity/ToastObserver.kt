/*
 * Shows each non-null message as a toast and also writes it to the log, while null emissions are
 * ignored.
 */
package app.di.activity

import androidx.lifecycle.Observer
import app.util.showLog
import app.util.showToast
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

class ToastObserver(private val activity: SystemMessageActivity) : Observer<String> {
    override fun onChanged(s: String?) {
        s?.let {
            showToast(activity, s)
            showLog(s)
        }
    }
}
