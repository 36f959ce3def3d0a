/*
 * Used in a flatMap, this pairs the data bean with fetchRememberStates. The combiner then emits
 * otherDatas, and only the first fetched emission counts.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RememberOtherDatasLoader(val viewModel: FractionTwoViewModel) : Function<RememberQuestionBean.DataBean, Flowable<ArrayList<BbaseBean>>> {
    override fun apply(it: RememberQuestionBean.DataBean): Flowable<ArrayList<BbaseBean>> {
        return Flowable.zip(
                Flowable.just(it),
                FractionTwoViewModel.fetchRememberStates(viewModel, it),
                RememberOtherDatasCombiner(this))
    }

}
