/*
 * Turns a failed fetch into a message posted to the view model's errMsg. postValue lets it run off
 * the main thread.
 */
package app.taldarex.vm

import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel
import io.reactivex.functions.Consumer

class WeekEvaluationErrorConsumer(private val viewModel: WeekEvaluationViewModel):Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.errMsg.postValue("获取数据失败：  "+t.message)
    }
}
