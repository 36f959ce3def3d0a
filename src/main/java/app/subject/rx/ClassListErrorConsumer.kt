package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * Sets errMsg directly with value, so this must be delivered on the main thread.
 */
class ClassListErrorConsumer(private val viewModel: SelectSubjectViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showLog("整理班次外层数据失败:  ${t.message}")
        viewModel.errMsg.value = "整理班次外层数据失败:  ${t.message}"
    }
}
