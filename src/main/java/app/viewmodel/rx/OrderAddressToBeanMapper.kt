/*
 * Reduces an order address response to a single AbaseBean. The bean's name carries the first
 * entry's order ID, and isShow marks whether that entry lacks user info.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.OrderAddressBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object OrderAddressToBeanMapper : Function<OrderAddressBean, Flowable<AbaseBean>> {
    override fun apply(orderAddressBean: OrderAddressBean): Flowable<AbaseBean> {
        val data = AbaseBean()
        // Requires at least one entry; an empty data list makes this index throw, and the
        // exception goes to the stream's error path.
        val dataBean = orderAddressBean.data[0]
        // When userInfo is null or empty, isShow is set to true and title stays unset; otherwise
        // title carries the userInfo text.
        if (dataBean.userInfo.isNullOrEmpty()) {
            data.isShow = true
            data.name = orderAddressBean.data[0].orderID
        } else {
            data.isShow = false
            data.name = orderAddressBean.data[0].orderID
            data.title = orderAddressBean.data[0].userInfo
        }
        return Flowable.just(data)
    }
}
