/*
 * Turns a video-level response into a one-item Observable holding a new list of its DataBean
 * entries, logging the whole response first.
 */
package app.presenter

import app.log.Logger
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object VideoLevelMapper : Function<VideoLevelBean, Observable<ArrayList<VideoLevelBean.DataBean>>> {
    override fun apply(t: VideoLevelBean): Observable<ArrayList<VideoLevelBean.DataBean>> {
        Logger.log("监听--请求数据111---$t")
        val list = ArrayList<VideoLevelBean.DataBean>()
        // Any status other than 200, or null or empty data, emits an empty list, never an error.
        if (t.status == 200) {
            if (t.data != null && t.data.size > 0) {
                list.addAll(t.data)
            }
        }
        return Observable.just(list)
    }

}
