/*
 * Calls hideLoading on every result, then posts a non-empty list to recyclerListBean of the view
 * model's showData bean.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.viewmodel.ServiceCenterViewModel
import io.reactivex.functions.Consumer

/**
 * 分发服务器查询数据
 */
class ServiceListConsumer constructor(private val viewModel: ServiceCenterViewModel) : Consumer<ArrayList<ServiceKeyValueUiBean>> {

    override fun accept(serviceCenterBeans: ArrayList<ServiceKeyValueUiBean>) {
        viewModel.activity.hideLoading()
        // An empty list posts nothing; a non-empty list needs showData to hold a value, or the !!
        // throws.
        if (serviceCenterBeans != null && !serviceCenterBeans.isEmpty()) {
            val value = viewModel.showData.value as ServiceCenterBean?
            value!!.recyclerListBean.postValue(serviceCenterBeans)
        }
    }

}
