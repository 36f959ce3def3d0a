/*
 * Action that calls hideLoading directly on the held activity when run.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity
import io.reactivex.functions.Action

class SubjectDetailsRefreshAction(private val activity: SubjectDetailsActivity) : Action {
    override fun run() {
        activity.hideLoading()
    }
}
