/*
 * Handles any stream error by setting the view model's errMsg to one fixed failure text, ignoring
 * the throwable.
 */
package app.moduleone.rx

import com.fenvatec.ksbao.moduleone.viewmodel.ErrorTwoViewModel
import io.reactivex.functions.Consumer

class ErrorMessageConsumer(private val viewModel: ErrorTwoViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        viewModel.errMsg.value = "获取数据失败"
    }
}
