/*
 * Shows PurchaseStatusDialog labelled by whether any VIP app entries arrived; both branches pass
 * the same app names from userInfoCache and the USER_ID cached in ACache, which must be present or
 * the !! throws.
 */
package app.viewmodel.rx

import app.util.ACache
import app.util2.PurchaseStatusDialog
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/** 根据是否有已开通的 VIP 应用，以“未购用户”或“已购用户”调用 [PurchaseStatusDialog]. */
class VipListConsumer(
        @JvmField val viewModel: MainViewModel
) : Consumer<List<VipInfoBean.DataBean.VipAppBean>?> {
    override fun accept(vipAppBeans: List<VipInfoBean.DataBean.VipAppBean>?) {
        // Null and empty lists both count as 未购用户, and any entry makes it 已购用户.
        if (vipAppBeans == null || vipAppBeans.isEmpty()) {
            //未购用户
            PurchaseStatusDialog.instance.show(this.viewModel.activity, "未购用户", this.viewModel.userInfoCache.appEName, this.viewModel.userInfoCache.appVnName, ACache.getInstance().getAsString("USER_ID")!!)
        } else {
            //已购用户
            PurchaseStatusDialog.instance.show(this.viewModel.activity, "已购用户", this.viewModel.userInfoCache.appEName, this.viewModel.userInfoCache.appVnName, ACache.getInstance().getAsString("USER_ID")!!)
        }
    }
}
