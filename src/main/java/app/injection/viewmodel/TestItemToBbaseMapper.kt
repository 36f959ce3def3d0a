/*
 * Builds a new BbaseBean for each test item, copying the IDs, the explain and title texts, and the
 * style type.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object TestItemToBbaseMapper : Function<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean, Flowable<BbaseBean>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean): Flowable<BbaseBean> {
        val bbaseBean = BbaseBean()
        bbaseBean.apply {
            allTestID = it.allTestID
            answeredStr.set(it.explain)
            unAnsweredStr.set(it.title)
            srcID = it.srcID
            sbjID = it.sbjID
            // Here childTableName comes from each item's own styleType; the remember mapper leaves
            // it for RememberBeanEnricher to fill.
            childTableName = it.styleType
            lastReplyTime = 0L
            state.set(1)
            // childTableID starts at -1 and state at 1 until TestInfoStateUpdater finds a record
            // with the same allTestID.
            childTableID = -1
        }
        return Flowable.just(bbaseBean)
    }
}
