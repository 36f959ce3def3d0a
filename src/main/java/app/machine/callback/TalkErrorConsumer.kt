/*
 * Posts each error to the talk view model's errMsg as the fixed prefix followed by the throwable's
 * message, or null when it has none.
 */
package app.machine.callback

import com.fenvatec.ksbao.caltevia.viewmodel.MachineTalkViewModel

import io.reactivex.functions.Consumer

class TalkErrorConsumer(private val viewModel: MachineTalkViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.errMsg.postValue("获取数据失败：  " + throwable.message)
    }
}
