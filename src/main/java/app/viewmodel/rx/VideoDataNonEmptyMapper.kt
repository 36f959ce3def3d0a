/*
 * Maps a video network response to true only when its nested data list exists and has at least one
 * element, and to false otherwise.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoNetDataBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoDataNonEmptyMapper : Function<VideoNetDataBean, Observable<Boolean>> {

    override fun apply(videoNetDataBean: VideoNetDataBean): Observable<Boolean> {
        // The null checks run first, left to right, so a missing outer or inner data object never
        // reaches the size check.
        return if (videoNetDataBean.data == null || videoNetDataBean.data.data == null ||
            videoNetDataBean.data.data.size <= 0
        ) {
            Observable.just(false)
        } else {
            Observable.just(true)
        }
    }
}
