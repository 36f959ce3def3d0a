/*
 * Pushes the plan status bean into learningPlanDatas with a direct set, which must run on the main
 * thread; the !! throws if uiData holds nothing.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * 学习计划数据整理
 */
internal class LearningPlanDataConsumer(val viewModel: MainViewModel) : Consumer<AbaseBean> {
    override fun accept(abaseBean: AbaseBean) {
        viewModel.uiData.value!!.learningPlanDatas.value = abaseBean
    }
}
