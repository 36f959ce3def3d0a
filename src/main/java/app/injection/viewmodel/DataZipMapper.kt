/*
 * Pairs a response's data with the other-data list the view model loads for it; once both emit,
 * the combiner stores the list and the data bean is passed on.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class DataZipMapper(val model:FractionTwoViewModel):Function<SeizeSixtyTwoBean,Flowable<SeizeSixtyTwoBean.DataBean>>{
    override fun apply(it: SeizeSixtyTwoBean): Flowable<SeizeSixtyTwoBean.DataBean> {
        return Flowable.zip(Flowable.just(it.data),model.loadOtherDatas(it.data),DataZipCombiner(this))
    }
}
