/*
 * Side-effect step that stores the VIP app list on the main UI data and caches it as JSON under
 * the allsubject key, or caches an empty string when there are no apps. Both happen only when
 * uiData holds a value, and the response is re-emitted unchanged.
 */
package app.viewmodel.rx

import app.util.ACache
import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VipInfoCacheMapper(private val mainViewModel: MainViewModel) : Function<VipInfoBean, Flowable<VipInfoBean>> {
    override fun apply(it: VipInfoBean): Flowable<VipInfoBean> {
        mainViewModel.uiData.value?.let { uiData ->
            uiData.allUserBuyData = it.data.vipApp
            if (it.data.vipApp == null || it.data.vipApp.isEmpty()) {
                ACache.get().put("allsubject", "")
            } else {
                ACache.get().put("allsubject", GsonBuilder().create().toJson(it.data.vipApp))
            }
        }
        return Flowable.just(it)
    }

}
