/*
 * Stamps each bean in place with examHistoryID and the first style item's styleID, then re-emits
 * that same bean.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class TestBeanEnricher(val data: SeizeSixtyTwoBean.DataBean) : Function<BbaseBean, Flowable<BbaseBean>> {
    override fun apply(it: BbaseBean): Flowable<BbaseBean> {
        it.examHistoryID = data.examHistoryID
        // This throws IndexOutOfBoundsException when styleItems is empty.
        it.styleID = data.test.styleItems[0].styleID
        return Flowable.just(it)
    }

}
