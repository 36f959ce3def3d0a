/*
 * Shows each non-null message on the search screen as a toast and writes it to the log; null
 * values are ignored.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import app.util.showLog
import app.util.showToast
import com.fenvatec.ksbao.branovan.view.SearchClassActivity

class SearchToastObserver(private val activity: SearchClassActivity) : Observer<String> {

    override fun onChanged(it: String?) {
        it?.apply {
            showToast(activity, it)
            showLog(it)
        }
    }
}
