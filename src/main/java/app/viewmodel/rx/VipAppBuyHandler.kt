/*
 * Final consumer of the VIP app stream. It refreshes the home data, then either shows the
 * purchase-status dialog when there is no purchase data or loads and checks the VIP lists. It ends
 * by refreshing user state in every case.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import app.util.ACache
import app.util2.PurchaseStatusDialog
import io.reactivex.functions.Consumer

class VipAppBuyHandler(private val viewModel: MainViewModel, private val type: Int) : Consumer<VipInfoBean.DataBean.VipAppBean> {
    override fun accept(vipAppBean: VipInfoBean.DataBean.VipAppBean) {
        // Types 1 and 2 reset the VIP state before the refresh; any other type only refreshes.
        if (type == 1 || type == 2) {
            MainViewModel.resetVipState(viewModel)
            viewModel.refreshHomeData()
        } else {
            viewModel.refreshHomeData()
        }
        // When uiData holds no value, both the dialog and the VIP loading are skipped, but
        // refreshUserState below still runs.
        viewModel.uiData.value?.let { uiData ->
            val allUserBuyData = uiData.allUserBuyData
            if (allUserBuyData == null || allUserBuyData.isEmpty()) {
                val mainActivity = viewModel.context
                // The cached USER_ID entry must exist; if it is missing, the !! operator throws.
                PurchaseStatusDialog.instance.show(mainActivity,
                        "未购用户",
                        viewModel.userInfoCache.appEName,
                        viewModel.userInfoCache.appVnName,
                        ACache.getInstance().getString("USER_ID")!!)
            } else {
                viewModel.loadVipDatas(allUserBuyData, vipAppBean)
                viewModel.checkVipList(allUserBuyData)
            }
        }
        MainViewModel.refreshUserState(viewModel)
    }
}
