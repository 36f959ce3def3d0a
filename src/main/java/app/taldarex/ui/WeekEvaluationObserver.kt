/*
 * Shows each non-null message from the observed LiveData as a toast on the week-evaluation
 * activity and also logs it. Null updates are ignored.
 */
package app.taldarex.ui

import androidx.lifecycle.Observer
import app.util.showLog
import app.util.showToast
import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity

class WeekEvaluationObserver(private val activity: WeekEvaluationActivity):Observer<String> {
    override fun onChanged(msg: String?) {
        if (msg!=null){
            showToast(activity, msg)
            showLog(msg)
        }
    }
}
