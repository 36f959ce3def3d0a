/*
 * Acts on the VIP subject submission status. On 200 it switches the current app to the clicked VIP
 * app, starts DownloadService and opens the buy page for that app's appID; any other status shows
 * a failure toast.
 */
package app.viewmodel.rx

import android.content.Intent
import app.util.showToast
import app.util2.PageRouter
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * VIP专业选择
 */
internal class VipAppDownloadConsumer(
        val viewModel: MainViewModel,
        private val clickData: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean
) : Consumer<AstatusBean> {

    override fun accept(astatusBean: AstatusBean) {
        if (astatusBean.status == 200) {
            // mVipAppBean must be set whenever the status is 200, because the !! throws if it is
            // empty.
            viewModel.changeCurrentApp(clickData.mVipAppBean.get()!!)
            viewModel.activity.startService(Intent(viewModel.activity, DownloadService::class.java))
            PageRouter.getInstance(viewModel.activity)
                    .openBuyPage(viewModel.activity, clickData.mVipAppBean.get()!!.appID, "MainClean")
        } else {
            showToast(viewModel.activity, "提交失败")
        }
    }
}
