/*
 * Acts as the zip combiner for OtherDatasLoader. It ignores both the data bean and the fetched
 * list, and returns the view model's otherDatas list itself.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean

import io.reactivex.functions.BiFunction

internal class OtherDatasCombiner(val loader: OtherDatasLoader) : BiFunction<SeizeSixtyTwoBean.DataBean, List<BbaseBean>, ArrayList<BbaseBean>> {
    override fun apply(bean: SeizeSixtyTwoBean.DataBean, list: List<BbaseBean>): ArrayList<BbaseBean> {

        // The same list instance is emitted, so downstream consumers change the view model's state
        // directly.
        return loader.viewModel.uiData.otherDatas
    }
}
