/*
 * Saves a fetched order address into the main view model's current UI data, then passes the same
 * bean on unchanged to the next step.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.OrderAddressBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class OrderAddressStoreFunction(
    private val mainViewModel: MainViewModel
) : Function<OrderAddressBean, Flowable<OrderAddressBean>> {

    override fun apply(orderAddressBean: OrderAddressBean): Flowable<OrderAddressBean> {
        val mainUiBean: MainUiBean? = mainViewModel.uiData.value
        // When there is no UI data yet, nothing is stored, but the bean is still emitted.
        if (mainUiBean != null) {
            mainUiBean.iOrderAddressBean = orderAddressBean
        }
        return Flowable.just(orderAddressBean)
    }
}
