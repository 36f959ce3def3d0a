package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * Logs the failed subject submit and posts the message to errMsg.
 */
class SubjectSubmitErrorConsumer(private val viewModel: SelectSubjectViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        showLog("把用户选择的科目提交到后台失败:  ${it.message}")
        viewModel.errMsg.postValue("把用户选择的科目提交到后台失败:  ${it.message}")
    }
}
