/*
 * Acts as the zip combiner for RememberOtherDatasLoader. It discards both inputs and returns the
 * view model's otherDatas list instance, which by then holds the updated states.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean

import io.reactivex.functions.BiFunction

internal class RememberOtherDatasCombiner(val loader: RememberOtherDatasLoader) : BiFunction<RememberQuestionBean.DataBean, List<BbaseBean>, ArrayList<BbaseBean>> {
    override fun apply(bean: RememberQuestionBean.DataBean, list: List<BbaseBean>): ArrayList<BbaseBean> {

        return loader.viewModel.uiData.otherDatas
    }

}
