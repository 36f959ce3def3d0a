/*
 * Flags one display bean against the stored video records by comparing the bean's label with each
 * record's videoCode.
 */
package app.simulation.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description  下载状态标记者
 */
internal class DownloadStateMarker(
    val videos: List<DbVideoBean>
) : Function<AbaseBean, Observable<AbaseBean>> {
    override fun apply(abaseBean: AbaseBean): Observable<AbaseBean> {


        if (videos.isNotEmpty()) {
            for (video in videos) {
                if (abaseBean.label == video.videoCode) {

                    // Every match sets resourceId to 1. Only a match whose downloadState is 5 also
                    // sets isShow, and a later match never clears it.
                    abaseBean.resourceId = 1
                    if (video.downloadState == 5) {
                        abaseBean.isShow = true
                    }
                }
            }
        }

        return Observable.just(abaseBean)

    }

}
