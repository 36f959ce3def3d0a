/*
 * When run, hides the loading indicator shown on the view model's context.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Action

/**
 * 加载结束时隐藏加载状态
 */
class DismissAction(private val viewModel: SelectSubjectViewModel) : Action {
    override fun run() {
        viewModel.context.hideLoading()
    }
}
