/*
 * Splits a data bean into one emission for each entry in its result's childs list, so later steps
 * can map each child separately. An empty list emits nothing.
 */
package app.simulation.rx

import com.norvetec.baodian.entity.OneSimulationBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 将dataBean拍扁
 */
internal object ChildrenFlattener :
    Function<OneSimulationBean.DataBean, Observable<OneSimulationBean.DataBean.ResultBean.ChildsBeanX>> {
    override fun apply(dataBean: OneSimulationBean.DataBean): Observable<OneSimulationBean.DataBean.ResultBean.ChildsBeanX> {

        return Observable.fromIterable(dataBean.result.childs)
    }

}
