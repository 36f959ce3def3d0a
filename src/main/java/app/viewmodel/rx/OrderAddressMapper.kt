/*
 * Turns an order address response into a single-item Flowable of AbaseBean that says whether an
 * address popup should show.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.OrderAddressBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object OrderAddressMapper : Function<OrderAddressBean, Flowable<AbaseBean>> {

    override fun apply(orderAddressBean: OrderAddressBean): Flowable<AbaseBean> {

        val bean: AbaseBean = AbaseBean()
        // With null or empty data the bean stays default-constructed; otherwise only the first
        // entry is read.
        orderAddressBean.data?.let { data ->
            if (data.isNotEmpty()) {
                // Missing userInfo sets isShow true and stores only the order ID. Present userInfo
                // sets isShow false and also copies userInfo into title.
                if (data[0].userInfo.isNullOrEmpty()) {
                    bean.isShow = true
                    bean.name = orderAddressBean.data[0].orderID
                } else {
                    bean.isShow = false
                    bean.name = orderAddressBean.data[0].orderID
                    bean.title = orderAddressBean.data[0].userInfo

                }
            }
        }

        return Flowable.just(bean)
    }
}
