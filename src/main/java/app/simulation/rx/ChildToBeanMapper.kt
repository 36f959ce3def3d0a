package app.simulation.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.model.entity.SimulationOneBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 将childBeanx 转换成 AbaseBean
 */
internal class ChildToBeanMapper(val parent: InitDataCallback) :
    Function<SimulationOneBean.DataBean.ResultBean.ChildsBeanX, Observable<AbaseBean>> {
    override fun apply(it: SimulationOneBean.DataBean.ResultBean.ChildsBeanX): Observable<AbaseBean> {
        val abaseBean = AbaseBean()
        abaseBean.name = it.name

        //是否开启vip
        abaseBean.vip =
            ((it.isfirst != 0 || it.isdonetest != 0) && parent.outer.activity.isVip(parent.outer.activity.pageTitle))
        abaseBean.label = "视频解析"

        // A nonzero isdonetest leads to viewing scores. Otherwise the row offers the test.
        abaseBean.tag = if (it.isdonetest != 0) {
            "查看成绩"
        } else {
            "试题测评"
        }
        // This needs at least one nested child, since an empty list throws here.
        abaseBean.resourceId = it.childs[0].id

        return Observable.just(abaseBean)
    }

}
