/*
 * Requests click data for one banner: the incoming string becomes bannerID, type is fixed at "1",
 * and the ordered map goes to the model's getBannerDataTwo.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.BannerClickBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class BannerClickFetch(val viewModel: MainViewModel) : Function<String, Observable<BannerClickBean>> {
    override fun apply(it: String): Observable<BannerClickBean> {
        val params = LinkedHashMap<String, String>()
        params["bannerID"] = it
        params["type"] = "1"
        return MainViewModel.getModel(viewModel).getBannerDataTwo(params)
    }
}
