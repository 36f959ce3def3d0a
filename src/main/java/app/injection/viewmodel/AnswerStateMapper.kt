/*
 * Copies one answer record onto each other-data entry with the same allTestID, setting its child
 * table ID, state and reply time in milliseconds. It then emits the list's first entry whether or
 * not anything matched, which throws if the list is empty.
 */
package app.injection.viewmodel

import app.util.DateUtils
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class AnswerStateMapper(val model: FractionTwoViewModel) : Function<SeizeSixtyTwoBean.DataBean.InfoBean, Flowable<BbaseBean>> {
    override fun apply(it: SeizeSixtyTwoBean.DataBean.InfoBean): Flowable<BbaseBean> {
        for (otherData in model.uiData.otherDatas) {
            if (otherData.allTestID == it.allTestID) {
                otherData.childTableID = it.childTableID
                // A null answer maps to state 1, the three known strings to 2, 3 and 4, and any
                // other string to 1; a non-null answer that is not a String leaves the state
                // unchanged.
                if (it.userAnswer == null) {
                    otherData.state.set(1)
                } else if (it.userAnswer is String) {
                    if (it.userAnswer == "已阅") {
                        otherData.state.set(2)
                    } else if (it.userAnswer == "需牢记") {
                        otherData.state.set(3)
                    } else if (it.userAnswer == "过") {
                        otherData.state.set(4)
                    } else {
                        otherData.state.set(1)
                    }
                }
                otherData.lastReplyTime = DateUtils.isoToMillis(it.lastReplyTime)
            }
        }
        return Flowable.just(model.uiData.otherDatas[0])
    }
}
