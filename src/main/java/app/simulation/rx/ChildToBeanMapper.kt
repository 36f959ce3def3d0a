/*
 * Maps one nested child of the simulation response into a new display bean with its name, a fixed
 * label, a VIP flag and a tag. isVip is true only when isfirst or isdonetest is nonzero and the
 * context reports VIP for the current page title. The tag picks what the row's right-hand tap
 * does.
 */
package app.simulation.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import com.norvetec.baodian.entity.OneSimulationBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 将childBeanx 转换成 AbaseBean
 */
internal class ChildToBeanMapper(val viewModel: SimulationOneViewModel) :
    Function<OneSimulationBean.DataBean.ResultBean.ChildsBeanX, Observable<AbaseBean>> {
    override fun apply(it: OneSimulationBean.DataBean.ResultBean.ChildsBeanX): Observable<AbaseBean> {
        val abaseBean = AbaseBean()
        abaseBean.name = it.name

        //是否开启vip
        abaseBean.isVip =
            ((it.isfirst != 0 || it.isdonetest != 0) && viewModel.context.isVip(viewModel.context.pageTitle))
        abaseBean.label = "视频解析"

        // A nonzero isdonetest gives 查看成绩, otherwise 试题测评; for example, isfirst 1 with isdonetest
        // 0 still gives 试题测评.
        abaseBean.tag = if (it.isdonetest != 0) {
            "查看成绩"
        } else {
            "试题测评"
        }
        // The first nested child supplies the resource id; without one the default stays.
        it.childs.firstOrNull()?.let { child -> abaseBean.resourceId = child.id }

        return Observable.just(abaseBean)
    }

}
