/*
 * Unwraps the response's data and zips it with fetchRememberOtherDatas. RememberDataMerger stores
 * the fetched list in the view model and passes the data bean on unchanged.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RememberDataLoader(val viewModel: FractionTwoViewModel) : Function<RememberQuestionBean, Flowable<RememberQuestionBean.DataBean>> {
    override fun apply(it: RememberQuestionBean): Flowable<RememberQuestionBean.DataBean> {

        // Because Flowable.just emits once, only the first list that the fetch emits is ever
        // merged.
        return Flowable.zip(
                Flowable.just(it.data),
                FractionTwoViewModel.fetchRememberOtherDatas(viewModel, it.data),
                RememberDataMerger(this))
    }

}
