/*
 * Forwards each learning plan bean to the UI holder's learningPlanDatas.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class LearningPlanConsumer(val viewModel: MainViewModel) : Consumer<AbaseBean> {
    
    override fun accept(it: AbaseBean) {
         // postValue allows delivery from a non-main thread. If uiData holds no value yet, the
         // bean is not delivered.
         viewModel.uiData.value?.learningPlanDatas?.postValue(it)
    }
}
