/*
 * Shows each non-null message on the subject selection screen as a toast and also logs it; null
 * values are skipped.
 */
package app.injection.membersinjector

import androidx.lifecycle.Observer
import app.util.showLog
import app.util.showToast
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 功能 : 吐丝提示
 */
class SelectToastObserver(private val activity: SelectSubjectActivity) : Observer<String> {

    override fun onChanged(it: String?) {
        it?.apply {
            showToast(activity, it)
            showLog(it)
        }
    }
}
