/*
 * Feeds the function list into functionAdapter, and a null or empty list keeps the rows already
 * shown.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/**
 * 列表数据
 * */
class ServiceCenterListObserver(private val activity: ServiceCenterActivity) : Observer<ArrayList<ServiceKeyValueUiBean>> {
    override fun onChanged(t: ArrayList<ServiceKeyValueUiBean>?) {
        if (!t.isNullOrEmpty()) {
            activity.functionAdapter.setData(t)
        }
    }
}
