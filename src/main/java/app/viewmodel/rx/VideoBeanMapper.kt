/*
 * Maps each simulation video item to an AbaseBean carrying only its name and id, one emission per
 * item, for lists built on AbaseBean.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

//把视频item转为AbaseBean
object VideoBeanMapper :
    Function<OneSimulationVideoBean.DataBean, Observable<AbaseBean>> {
    
    override fun apply(it: OneSimulationVideoBean.DataBean): Observable<AbaseBean> {
        val aBaseBean = AbaseBean()
        aBaseBean.name = it.videoName
        aBaseBean.id = it.id
        return Observable.just(aBaseBean)
    }
}
