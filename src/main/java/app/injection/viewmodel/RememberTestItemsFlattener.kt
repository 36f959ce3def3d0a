/*
 * Used in a flatMap, this turns one style item into a stream of its test items in list order. An
 * empty testItems list completes at once with no items.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object RememberTestItemsFlattener : Function<RememberQuestionBean.DataBean.TestBean.StyleItemsBean, Flowable<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean>> {
    override fun apply(it: RememberQuestionBean.DataBean.TestBean.StyleItemsBean): Flowable<RememberQuestionBean.DataBean.TestBean.StyleItemsBean.TestItemsBean> {

        return Flowable.fromIterable(it.testItems)
    }

}
