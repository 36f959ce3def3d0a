/*
 * Returns a copy of the VIP app list with the given entry moved, or added, to the front.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.BiFunction

object PrependVipAppBiFunction :
    BiFunction<List<VipInfoBean.DataBean.VipAppBean>, VipInfoBean.DataBean.VipAppBean, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(
        listIn: List<VipInfoBean.DataBean.VipAppBean>,
        vipAppBean: VipInfoBean.DataBean.VipAppBean
    ): List<VipInfoBean.DataBean.VipAppBean> {
        val list = listIn.toMutableList()
        // remove drops only the first equal entry, so [a, b, c] with b gives [b, a, c], and an
        // entry that is absent is simply added.
        list.remove(vipAppBean)
        list.add(0, vipAppBean)
        return list
    }
}
