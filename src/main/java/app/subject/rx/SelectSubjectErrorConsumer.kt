package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * Logs the error and posts the same message to errMsg with postValue.
 */
class SelectSubjectErrorConsumer(private val viewModel: SelectSubjectViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        showLog("整理最终班次数据失败:  ${it.message}")
        viewModel.errMsg.postValue("整理最终班次数据失败:  ${it.message}")
    }
}
