/*
 * Pushes each new non-empty question list into the screen's adapter. Null or empty updates are
 * skipped, so the adapter keeps its previous rows.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity

class ServiceQuestionListObserver(val activity: ServiceQuestionListActivity) :
    Observer<ArrayList<ServiceListDataBean>?> {
    override fun onChanged(it: ArrayList<ServiceListDataBean>?) {
        if (!it.isNullOrEmpty())
            activity.questionListAdapter.setData(it)
    }
}
