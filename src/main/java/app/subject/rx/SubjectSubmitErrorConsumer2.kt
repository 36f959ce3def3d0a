/*
 * On a failed subject submission, logs the error message and posts the same text to errMsg for
 * observers.
 */
package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import io.reactivex.functions.Consumer

/**
 * 记录提交科目过程中发生的错误
 */
class SubjectSubmitErrorConsumer2(private val viewModel: SubjectDetailsViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // 把用户选择的科目提交到后台失败
        showLog("把用户选择的科目提交到后台失败:  ${throwable.message}")
        viewModel.errMsg.postValue("把用户选择的科目提交到后台失败:  ${throwable.message}")
    }
}
