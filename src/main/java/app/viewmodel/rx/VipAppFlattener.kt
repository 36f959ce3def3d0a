/*
 * Flat-maps a VIP info response into one emission per VIP app; a null or empty app list becomes an
 * empty Flowable that completes without items.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object VipAppFlattener : Function<VipInfoBean, Flowable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: VipInfoBean): Flowable<VipInfoBean.DataBean.VipAppBean> {
        return if (it.data.vipApp == null || it.data.vipApp.isEmpty()) {
            Flowable.fromIterable(ArrayList())
        } else {
            Flowable.fromIterable(it.data.vipApp)
        }
    }
}
