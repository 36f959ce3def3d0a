/*
 * Handles the result of submitting a chosen subject: status 200 switches the current app, starts
 * DownloadService, opens GuideActivity and finishes the current activity, and any other status
 * shows a toast.
 */
package app.viewmodel.rx

import android.content.Intent
import app.util.showToast
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.activity.GuideActivity
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/** 提交所选科目后的回调：成功时切换当前应用、启动下载服务并进入引导页，失败时提示. */
class PurchaseSubmitConsumer(
        @JvmField val viewModel: MainViewModel,
        @JvmField val userBuyBean: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean
) : Consumer<AstatusBean> {
    override fun accept(astatusBean: AstatusBean) {
        if (astatusBean.status == 200) {
            // mVipAppBean must hold a value here, or the !! throws.
            this.viewModel.changeCurrentApp(this.userBuyBean.mVipAppBean.get()!!)
            this.viewModel.activity.startService(Intent(this.viewModel.activity, DownloadService::class.java))
            this.viewModel.activity.startActivity(Intent(this.viewModel.activity, GuideActivity::class.java))
            // Finishing after starting GuideActivity removes this screen from the back stack.
            this.viewModel.activity.finish()
        } else {
            showToast(this.viewModel.activity, "提交失败")
        }
    }
}
