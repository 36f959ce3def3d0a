/*
 * On a failed subject submission, logs the error message and posts the same text to errorLiveData
 * for observers.
 */
package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.functions.Consumer

/**
 * 记录提交科目过程中发生的错误
 */
class SearchSubjectSubmitErrorConsumer(private val viewModel: SearchClassViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // 把用户选择的科目提交到后台失败
        showLog("把用户选择的科目提交到后台失败:  ${throwable.message}")
        viewModel.errorLiveData.postValue("把用户选择的科目提交到后台失败:  ${throwable.message}")
    }
}
