/*
 * Feeds the FAQ list into questionListAdapter, and a null or empty list keeps the rows the adapter
 * already shows.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/**
 * 常见问题列表
 * */
class ServiceCenterFaqObserver(private val activity: ServiceCenterActivity) : Observer<ArrayList<ServiceKeyValueUiBean>> {
    override fun onChanged(t: ArrayList<ServiceKeyValueUiBean>?) {
        if (!t.isNullOrEmpty()) {
            activity.questionListAdapter.setData(t)
        }
    }
}
