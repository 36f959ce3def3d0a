/*
 * Sorts VIP apps by vnOrder in descending order; for orders 1 and 5, the app with 5 comes first.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import java.util.Comparator

object VipAppOrderComparator : Comparator<VipInfoBean.DataBean.VipAppBean> {
    override fun compare(o1: VipInfoBean.DataBean.VipAppBean, o2: VipInfoBean.DataBean.VipAppBean): Int {
        return o2.vnOrder.compareTo(o1.vnOrder)
    }
}
