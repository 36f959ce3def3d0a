/*
 * Keeps a VIP app only while DateUtils.isPast reports that its endTime is not yet past.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object VipAppNotExpiredPredicate : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        return !DateUtils.isPast(it.endTime)
    }
}
