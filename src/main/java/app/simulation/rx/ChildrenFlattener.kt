package app.simulation.rx

import com.fenvatec.ksbao.modulefour.model.entity.SimulationOneBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 将dataBean拍扁
 */
internal object ChildrenFlattener :
    Function<SimulationOneBean.DataBean, Observable<SimulationOneBean.DataBean.ResultBean.ChildsBeanX>> {
    override fun apply(dataBean: SimulationOneBean.DataBean): Observable<SimulationOneBean.DataBean.ResultBean.ChildsBeanX> {

        // Each DataBean becomes one emission per child. A child list with no entries emits nothing
        // for that DataBean.
        return Observable.fromIterable(dataBean.result.childs)
    }

}
