/*
 * Handles search results: after hideLoading, a non-empty list is posted to searchList and its size
 * is set as searchNum, while an empty list sets showEmpty instead.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.mvp.viewmodel.ServiceSearchListViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 服务中心搜索
 */
class ServiceSearchConsumer constructor(private val viewModel: ServiceSearchListViewModel) : Consumer<ArrayList<ServiceListDataBean>> {

    override fun accept(datasBeen: ArrayList<ServiceListDataBean>) {
        viewModel.context.hideLoading()
        Timber.e("----" + datasBeen.size)
        // Both branches need showData to hold a value, or the !! throws; for example, three
        // results set searchNum to 3.
        if (null != datasBeen && !datasBeen.isEmpty()) {
            (viewModel.showData.value as ServiceCenterBean?)!!.searchList.postValue(datasBeen)
            (viewModel.showData.value as ServiceCenterBean?)!!.searchNum.set(datasBeen.size)
        } else {
            (viewModel.showData.value as ServiceCenterBean?)!!.showEmpty.set(true)
        }
    }

}
