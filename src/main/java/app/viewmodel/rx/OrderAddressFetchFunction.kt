/*
 * Ignores the incoming VIP app entry and, for each entry, starts a repository request for the
 * order address using the same parameters given at construction.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.OrderAddressBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class OrderAddressFetchFunction(
    private val mainViewModel: MainViewModel, private val addressParams: Map<String, String>
) : Function<VipInfoBean.DataBean.VipAppBean, Flowable<OrderAddressBean>> {

    override fun apply(vipAppBean: VipInfoBean.DataBean.VipAppBean): Flowable<OrderAddressBean> {
        return mainViewModel.repository.getOrderAddress(addressParams)
    }
}
