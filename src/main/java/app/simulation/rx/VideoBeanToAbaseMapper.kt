/*
 * Converts one video entry from the response into a new display bean, copying its name and id and
 * putting videoCode into label, the field DownloadStateMarker compares.
 */
package app.simulation.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 视频Bean转Abase对象
 */
internal object VideoBeanToAbaseMapper : Function<OneSimulationVideoBean.DataBean, Observable<AbaseBean>> {
    override fun apply(it: OneSimulationVideoBean.DataBean): Observable<AbaseBean> {

        val abaseBean = AbaseBean()
        abaseBean.name = it.videoName
        abaseBean.id = it.id
        abaseBean.label = it.videoCode
        // resourceId starts at 2, and DownloadStateMarker overwrites it with 1 when a stored video
        // matches.
        abaseBean.resourceId = 2
        return Observable.just(abaseBean)

    }
}
