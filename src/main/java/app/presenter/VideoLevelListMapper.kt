/*
 * Turns a video level response into one emitted list. Data is copied into a new ArrayList only
 * when status is 200 and data is non-null and non-empty; otherwise an empty list is emitted.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList

internal object VideoLevelListMapper : Function<VideoLevelBean, Observable<ArrayList<VideoLevelBean.DataBean>>> {
    override fun apply(videoLevelBean: VideoLevelBean): Observable<ArrayList<VideoLevelBean.DataBean>> {
        val dataBeans = ArrayList<VideoLevelBean.DataBean>()
        if (videoLevelBean.status == 200 && videoLevelBean.data != null && videoLevelBean.data.size > 0) {
            dataBeans.addAll(videoLevelBean.data)
        }
        return Observable.just(dataBeans)
    }
}
