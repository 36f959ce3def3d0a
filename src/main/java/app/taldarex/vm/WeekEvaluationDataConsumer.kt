/*
 * Forwards each fetched AbaseBean to the view model's UI data with postValue. Because postValue
 * may be called from a background thread, the scheduler that delivers the bean does not matter.
 */
package app.taldarex.vm

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel
import io.reactivex.functions.Consumer

class WeekEvaluationDataConsumer(private val viewModel: WeekEvaluationViewModel) : Consumer<AbaseBean> {
    override fun accept(t: AbaseBean) {
        viewModel.uiData.postValue(t)
    }
}
