/*
 * Rx filter that passes a banner response only when its status is exactly 200; any other status is
 * dropped without an error.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.BannerBean
import io.reactivex.functions.Predicate

object BannerStatusFilter : Predicate<BannerBean> {
    override fun test(bannerBean: BannerBean): Boolean {
        return bannerBean.status == 200
    }
}
