/*
 * Filter keeping only the VIP app whose cName equals the logged-in user's appCName, which is read
 * from the login cache on every test.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class VipAppMatchPredicate(private val mainViewModel: MainViewModel) : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        val userInfo = mainViewModel.userInfoCache.getLoginInfo()
        return userInfo.appCName == it.cName
    }
}
