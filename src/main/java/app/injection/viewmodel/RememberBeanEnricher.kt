/*
 * Stamps each bean in place with values taken from the first style item and with the exam history
 * ID, then re-emits that same bean.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RememberBeanEnricher(val data: RememberQuestionBean.DataBean) : Function<BbaseBean, Flowable<BbaseBean>> {
    override fun apply(it: BbaseBean): Flowable<BbaseBean> {
        // This line and the styleID line below throw IndexOutOfBoundsException when styleItems is
        // empty.
        it.childTableName = data.test.styleItems[0].type
        it.examHistoryID = data.examHistoryID
        it.styleID = data.test.styleItems[0].styleID
        return Flowable.just(it)
    }

}
