/*
 * Success consumer with no effect: banner items reaching it are ignored, so any work has to happen
 * upstream.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.BannerBean
import io.reactivex.functions.Consumer

object EmptyBannerConsumer : Consumer<BannerBean> {
    override fun accept(bannerBean: BannerBean) {
        // do nothing
    }
}
