/*
 * Marks items for one info record. Each item of otherDatas with a matching allTestID takes the
 * record's childTableID, and its state is set to 1 regardless of answer.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class TestInfoStateUpdater(val viewModel: FractionTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean.TestInfoBean, Flowable<BbaseBean>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean.TestInfoBean): Flowable<BbaseBean> {

        viewModel.uiData.otherDatas
                .forEach { bean ->
                    if (bean.allTestID == it.allTestID) {
                        bean.childTableID = it.childTableID
                        bean.state.set(1)
                    }
                }
        // The first item is emitted once per record whichever item matched; an empty otherDatas
        // throws IndexOutOfBoundsException.
        return Flowable.just(viewModel.uiData.otherDatas[0])
    }

}
