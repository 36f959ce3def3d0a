/*
 * Replaces the view model's items with the fetched list and forwards the data bean, so later steps
 * read otherDatas.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean

import io.reactivex.functions.BiFunction

internal class RememberDataMerger(val loader: RememberDataLoader) : BiFunction<RememberQuestionBean.DataBean, List<BbaseBean>, RememberQuestionBean.DataBean> {
    override fun apply(t1: RememberQuestionBean.DataBean, t2: List<BbaseBean>): RememberQuestionBean.DataBean {
        // It clears and refills rather than reassigning, which keeps the same list instance that
        // the combiners return.
        loader.viewModel.uiData.otherDatas.clear()
        loader.viewModel.uiData.otherDatas.addAll(t2)
        return t1
    }
}
