/*
 * Zip step that replaces the view model's other-data list with the newly loaded list and passes
 * the data bean through unchanged.
 */
package app.injection.viewmodel

import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import io.reactivex.functions.BiFunction

class DataZipCombiner(val owner:DataZipMapper):BiFunction<SeizeSixtyTwoBean.DataBean, List<BbaseBean>, SeizeSixtyTwoBean.DataBean> {
    override fun apply(t1: SeizeSixtyTwoBean.DataBean, t2: List<BbaseBean>): SeizeSixtyTwoBean.DataBean {
        // Clearing first keeps only this load's entries in the list.
        owner.model.uiData.otherDatas.clear()
        owner.model.uiData.otherDatas.addAll(t2)
        return t1
    }
}
