/*
 * Builds a new BbaseBean for each test item. The explain text becomes the answered text and the
 * title the unanswered text, the IDs are copied, state starts at 1, childTableID at -1 and
 * lastReplyTime at 0.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object RememberTestItemToBbaseMapper : Function<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean, Flowable<BbaseBean>> {
    override fun apply(it: RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean): Flowable<BbaseBean> {
        val bbaseBean = BbaseBean()
        bbaseBean.apply {
            allTestID = it.allTestID
            answeredStr.set(it.explain)
            unAnsweredStr.set(it.title)
            srcID = it.srcID
            sbjID = it.sbjID
            lastReplyTime = 0L
            state.set(1)
            // childTableName is not set here; RememberBeanEnricher sets it from the first style
            // item's type. RememberInfoStateUpdater replaces the -1 for items whose allTestID
            // matches.
            childTableID = -1
        }
        return Flowable.just(bbaseBean)
    }
}
