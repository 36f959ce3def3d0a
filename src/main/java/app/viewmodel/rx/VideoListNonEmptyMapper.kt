/*
 * Reduces a VideoZDALListBean to a single Boolean Observable: true when data is non-null and holds
 * at least one item, false for null or empty data.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoZDALListBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoListNonEmptyMapper private constructor() : Function<VideoZDALListBean, Observable<Boolean>> {
    override fun apply(it: VideoZDALListBean): Observable<Boolean> {
        return if (it.data != null && it.data!!.size > 0) {
            Observable.just(true)
        } else {
            Observable.just(false)
        }
    }

    companion object {
        val instance = VideoListNonEmptyMapper()
    }
}
