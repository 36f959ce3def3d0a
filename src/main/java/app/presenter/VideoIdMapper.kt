/*
 * Pulls the video ID out of a record response as a one-item Observable, emitting 0 when the status
 * is not 200 or the data is null.
 */
package app.presenter

import com.norvetec.baodian.entity.Record_ViodeoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoIdMapper : Function<Record_ViodeoBean, Observable<Int>> {
    override fun apply(it: Record_ViodeoBean): Observable<Int> {
        var id = 0
        if (it.status == 200) {
            if (it.data != null) {
                id = it.data.videoID
            }
        }
        return Observable.just(id)
    }
}
