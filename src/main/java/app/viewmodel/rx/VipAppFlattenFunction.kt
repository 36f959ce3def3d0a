/*
 * Splits a list of VIP app entries into a flow that emits each entry in list order, so later steps
 * handle them one at a time; an empty list completes at once.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

object VipAppFlattenFunction :
    Function<List<VipInfoBean.DataBean.VipAppBean>, Flowable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(list: List<VipInfoBean.DataBean.VipAppBean>): Flowable<VipInfoBean.DataBean.VipAppBean> {
        return Flowable.fromIterable(list)
    }
}
