/*
 * Posts a failure to errMsg as a fixed prefix plus the throwable's message; a null message appears
 * as the text null.
 */
package app.machine.callback

import com.fenvatec.ksbao.caltevia.viewmodel.MachineAnswerViewModel

import io.reactivex.functions.Consumer

class AnswerErrorConsumer(private val viewModel: MachineAnswerViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.errMsg.postValue("获取数据失败：  " + throwable.message)
    }
}
