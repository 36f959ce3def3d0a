/*
 * Turns a stream error into a failure message with a fixed label and posts it to the view model's
 * errMsg.
 */
package app.brametra.injection

import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel
import io.reactivex.functions.Consumer

class ErrorConsumer(private val viewModel:SystemMessageViewModel):Consumer<Throwable>{
    override fun accept(e: Throwable) {
        viewModel.errMsg.postValue("获取数据失败：  "+e.message)
    }
}
