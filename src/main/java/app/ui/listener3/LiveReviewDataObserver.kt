/*
 * LiveData observer that binds each LiveReviewUiBean to the layout and feeds its live list into
 * the adapter. A null or empty list is skipped, so the adapter keeps the last data it showed.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.LiveReviewUiBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity

class LiveReviewDataObserver(private val activity: LiveReviewActivity):Observer<LiveReviewUiBean>{

    override fun onChanged(it: LiveReviewUiBean) {
        activity.binding.uiBean= it
        if (it.liveList.value!=null&&it.liveList.value!!.isNotEmpty()){
            activity.liveAdapter.setData(it.liveList.value!!)
        }
    }
}
