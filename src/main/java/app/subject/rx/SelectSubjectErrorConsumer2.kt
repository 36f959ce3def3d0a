/*
 * Logs a failure while building the subject list and posts the same message to errMsg so the view
 * can show it.
 */
package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * 记录获取科目列表过程中发生的错误
 */
class SelectSubjectErrorConsumer2(private val viewModel: SelectSubjectViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // 整理最终班次数据失败
        showLog("整理最终班次数据失败:  ${throwable.message}")
        viewModel.errMsg.postValue("整理最终班次数据失败:  ${throwable.message}")
    }
}
