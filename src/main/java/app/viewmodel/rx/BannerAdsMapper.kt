/*
 * Side-effecting step for a flatMap-style operator: it builds one ad map from the banner data and
 * hands that same map to the view model's advertisement, hot-event and banner initialisers, in
 * that order. It then re-emits the unchanged bean as a one-item Flowable.
 */
package app.viewmodel.rx

import app.util2.AdsUtils
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class BannerAdsMapper(private val viewModel: MainViewModel) : Function<BannerBean, Flowable<BannerBean>> {
    override fun apply(bannerBean: BannerBean): Flowable<BannerBean> {
        val adMap = AdsUtils.buildAdsMap(bannerBean.data, true, true, true)
        viewModel.advertisementDlInit(adMap)
        viewModel.hotEventsInit(adMap)
        viewModel.bannerInit(adMap)
        return Flowable.just(bannerBean)
    }
}
