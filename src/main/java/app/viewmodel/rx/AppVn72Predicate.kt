/*
 * Keeps only VIP app entries whose appVn equals 72; an entry with a null appVn is filtered out.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object AppVn72Predicate : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(t: VipInfoBean.DataBean.VipAppBean): Boolean {
        val appVn = t.appVn
        return appVn != null && appVn == 72
    }
}
