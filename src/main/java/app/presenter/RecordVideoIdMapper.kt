/*
 * Maps a video record response to its videoID, emitting 0 instead when status is not 200 or data
 * is null; for example, status 404 gives 0.
 */
package app.presenter

import com.norvetec.baodian.entity.Record_ViodeoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object RecordVideoIdMapper : Function<Record_ViodeoBean?, Observable<Int>> {
    override fun apply(it: Record_ViodeoBean): Observable<Int> {
        val videoId = if (it.status == 200 && it.data != null) {
            it.data.videoID
        } else 0

        return Observable.just(videoId)
    }
}
