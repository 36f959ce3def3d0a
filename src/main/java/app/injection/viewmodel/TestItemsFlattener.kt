/*
 * Used in a flatMap, this emits every test item of a style item in list order. An empty list
 * completes at once, contributing no beans.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object TestItemsFlattener : Function<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean, Flowable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean): Flowable<SeizeSixtyTwoBean.DataBean.TestBean.StyleItemsBean.TestItemsBean> {

        return Flowable.fromIterable(it.testItems)
    }

}
