package app.subject.rx

import app.util.showLog
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Consumer

/**
 * Logs the failure and posts the message to errMsg with postValue, so any thread may report it.
 */
class FinalClassErrorConsumer(private val viewModel: SelectSubjectViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        showLog("整理最终班次数据失败:  ${it.message}")
        viewModel.errMsg.postValue("整理最终班次数据失败:  ${it.message}")
    }
}
