/*
 * Action that hides the loading indicator through the view model's context when run.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.functions.Action

class SelectSubjectReloadAction(private val viewModel: SelectSubjectViewModel) : Action {
    override fun run() {
        viewModel.context.hideLoading()
    }
}
