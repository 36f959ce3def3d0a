/*
 * Sends this bean's appENamePay and vn as the group-list request. It returns an Observable that
 * runs the request on the io scheduler. The reply then goes to QQGroupResultMapper, which writes
 * into and emits this same bean.
 */
package app.presenter

import android.app.Activity
import com.norvetec.baodian.entity.PayResultUIBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class QQGroupJoinModel(context: Activity) : BaseRepository
    (context) {
    val activity = context

    fun joinQQGroup(bean: PayResultUIBean):

            Observable<PayResultUIBean> {
        val vn = bean.vn
        val appENPay = bean.appENamePay
        val map = HashMap<String, Any>()
        map["appEName"] = appENPay
        map["vn"] = vn

        val observable = netWorkManager
            .addQQGroup(
                "https://records.example/api/groups/getSubjectGroups", map
            ).subscribeOn(Schedulers
                .io()).observeOn(Schedulers.io()).flatMap(QQGroupResultMapper(bean))
        return observable
    }

}
