/*
 * Converts a BannerClickBean into a map from banner id to click count, both as strings, and emits
 * it as a single-item Observable.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.BannerClickBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class BannerClickMapper private constructor() : Function<BannerClickBean, Observable<HashMap<String, String>>> {
    override fun apply(it: BannerClickBean): Observable<HashMap<String, String>> {
        val map = HashMap<String, String>()
        // Null or empty data gives an empty map, and a repeated bannerID keeps the last count
        // seen.
        if (it.data?.isNotEmpty() == true) {
            it.data?.forEach { bean ->
                map[bean.bannerID.toString()] = bean.clickcount.toString()
            }
        }
        return Observable.just(map)
    }

    companion object {
        val instance = BannerClickMapper()
    }
}
