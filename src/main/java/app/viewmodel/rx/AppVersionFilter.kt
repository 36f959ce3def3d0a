/*
 * Passes only VIP app entries whose appVnName appears in the premium code list, for use as an
 * RxJava filter predicate.
 */
package app.viewmodel.rx

import app.codes.AppInfo
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object AppVersionFilter : Predicate<VipInfoBean.DataBean.VipAppBean> {

    override fun test(vipAppBean: VipInfoBean.DataBean.VipAppBean): Boolean {

        return AppInfo.containsCode(AppInfo.getInstance().buildPremiumCodes(), vipAppBean.appVnName)
    }
}
