/*
 * Maps a group-list response onto the payment-result bean given at construction and always emits
 * that same bean. Only status 200 with non-empty data updates it, from the first entry. There
 * showQQGroup follows whether androidKey is non-empty. Any other response leaves the bean
 * unchanged.
 */
package app.presenter

import com.norvetec.baodian.entity.PayResultUIBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import com.norvetec.baodian.entity.QQGroupNetBean

class QQGroupResultMapper(private val payResult: PayResultUIBean) : Function<QQGroupNetBean, Observable<PayResultUIBean>> {
    override fun apply(it: QQGroupNetBean): Observable<PayResultUIBean> {
        if (it.status == 200 && it.data.isNotEmpty()) {
            val dataBean = it.data[0]
            if (dataBean.androidKey.isNotEmpty()) {
                payResult.showQQGroup.set(true)
            } else {
                payResult.showQQGroup.set(false)
            }
            payResult.vn = dataBean.vn
            payResult.androidQQGroupKey = dataBean.androidKey
            return Observable.just(payResult)
        } else {
            return Observable.just(payResult)
        }
    }
}
