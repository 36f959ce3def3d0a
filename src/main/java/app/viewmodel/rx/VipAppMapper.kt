/*
 * Writes the chosen VIP app into the screen title and the cached login info, then saves the login
 * info and re-emits the bean unchanged. A missing version name is treated as the trial edition.
 */
package app.viewmodel.rx

import app.config2.AppConfig
import app.binding.ValueChecks
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VipAppMapper(private val viewModel: MainViewModel) : Function<VipInfoBean.DataBean.VipAppBean, Flowable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(vipAppBean: VipInfoBean.DataBean.VipAppBean): Flowable<VipInfoBean.DataBean.VipAppBean> {
        // For a null or empty appVnName, the title becomes the stripped app name, a dash and the
        // trial label, and only appVnName is overwritten, so the cached endTime and appVn keep
        // their old values.
        if (vipAppBean.appVnName.isNullOrEmpty()) {
            viewModel.uiData.value?.let { it.title.set(ValueChecks.stripFullWidthSuffix(viewModel.userInfoCache.appName) + "-" + AppConfig.trialEditionLabel) }
            val loginInfo = viewModel.userInfoCache.getLoginInfo()
            loginInfo.appVnName = AppConfig.trialEditionLabel
            viewModel.userInfoCache.setLoginInfo(loginInfo)
        } else {
            // For example, a stripped name "Foo" and an appVnName "Pro" give the title "Foo-Pro";
            // this branch also stores the bean as maxClassData.
            viewModel.uiData.value?.let {
                it.title.set(ValueChecks.stripFullWidthSuffix(viewModel.userInfoCache.appName) + "-" + vipAppBean.appVnName)
                it.maxClassData = vipAppBean
            }
            val loginInfo = viewModel.userInfoCache.getLoginInfo()
            loginInfo.appVnName = vipAppBean.appVnName
            loginInfo.endTime = vipAppBean.endTime
            loginInfo.appVn = vipAppBean.appVn
            viewModel.userInfoCache.setLoginInfo(loginInfo)
        }
        // Both branches call setLoginInfo first, so this save persists whichever update was made.
        viewModel.userInfoCache.saveLoginInfo()
        return Flowable.just(vipAppBean)
    }
}
