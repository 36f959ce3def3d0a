/*
 * Maps each VIP app entry to a user-agreement request. The entry itself is unused, and every
 * request parameter comes from the cached user.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class UserAgreementLoader(private val viewModel: MainViewModel) :
    Function<VipInfoBean.DataBean.VipAppBean, Observable<HomeDialog>> {

    override fun apply(t: VipInfoBean.DataBean.VipAppBean): Observable<HomeDialog> {
        // guid, appID and userID are sent as strings, with the numeric IDs converted through
        // toString.
        val map = mutableMapOf<String, String>()
        map.put("guid", viewModel.userInfoCache.guid)
        map.put("appID", viewModel.userInfoCache.appID.toString())
        map.put("userID", viewModel.userInfoCache.userID.toString())
        return viewModel.repository.getUserAgreementFourNew(map)
    }
}
