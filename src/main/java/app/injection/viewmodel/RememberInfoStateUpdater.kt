/*
 * Applies one saved info record to the view model's items. Each item whose allTestID matches gets
 * the record's childTableID and a state derived from userAnswer. The first item of otherDatas is
 * then emitted, so each info record yields one value downstream.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RememberInfoStateUpdater(val viewModel: FractionTwoViewModel) : Function<RememberQuestionBean.DataBean.InfoBean, Flowable<BbaseBean>> {
    override fun apply(it: RememberQuestionBean.DataBean.InfoBean): Flowable<BbaseBean> {

        viewModel.uiData.otherDatas
                .forEach { bean ->
                    if (bean.allTestID == it.allTestID) {
                        // Several items can share an allTestID; each of them is updated.
                        bean.childTableID = it.childTableID
                        // A null answer resets the state to 1. The String answers 已阅, 需牢记 and 过
                        // give states 2, 1 and 4. Any other text, or a non-String answer, leaves
                        // the state unchanged.
                        if (it.userAnswer == null) {
                            bean.state.set(1)
                        } else if (it.userAnswer is String) {
                            // The user's answer text decides the item's state
                            when (it.userAnswer
                            ) {
                                "已阅" -> {
                                    bean.state.set(2)
                                }
                                "需牢记" -> {
                                    bean.state.set(1)
                                }
                                "过" -> {
                                    bean.state.set(4)

                                }
                                else -> {
                                }
                            }
                        }
                    }
                }


        // This throws IndexOutOfBoundsException when otherDatas is empty, and it emits the same
        // first item whichever record matched.
        return Flowable.just(viewModel.uiData.otherDatas[0])
    }

}
