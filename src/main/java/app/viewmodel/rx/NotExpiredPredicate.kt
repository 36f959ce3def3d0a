/*
 * Keeps VIP app entries whose endTime DateUtils.isPast does not report as past.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

/** 过滤出结束时间未过的 VIP 应用. */
val NotExpiredPredicate = Predicate<VipInfoBean.DataBean.VipAppBean> {
    !DateUtils.isPast(it.endTime)
}
