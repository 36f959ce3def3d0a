/*
 * Posts the failure text, which includes the throwable's message, to errMsg with postValue,
 * without logging it.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import io.reactivex.functions.Consumer

class SubjectDetailsErrorConsumer(private val viewModel: SubjectDetailsViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.errMsg.postValue("整理最终班次数据失败:  ${t.message}")
    }
}
