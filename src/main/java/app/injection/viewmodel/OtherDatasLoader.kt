/*
 * Used in a flatMap, this pairs the data bean with the result of fetchOtherDatas. Zip waits for
 * both sources, and the single-value just ends the zip after the first pair.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class OtherDatasLoader(val viewModel: FractionTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean, Flowable<ArrayList<BbaseBean>>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean): Flowable<ArrayList<BbaseBean>> {

        // When the fetch emits nothing or errors, no list reaches OtherDatasConsumer.
        return Flowable.zip(
                Flowable.just(it),
                FractionTwoViewModel.fetchOtherDatas(viewModel, it),
                OtherDatasCombiner(this))
    }

}
