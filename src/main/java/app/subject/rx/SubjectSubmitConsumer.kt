/*
 * Handles a successful submit by saving the chosen entry into user info, finishing every activity
 * on the stack and then opening the guide screen.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import app.branovan.router.ComponentRouter
import app.manager.ActivityStackManager
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class SubjectSubmitConsumer(
    private val viewModel: SelectSubjectViewModel,
    private val resultRef: Ref.ObjectRef<SubjectInfoBean.DataBean.ArBean>
) : Consumer<StateBean> {
    /**
     * The StateBean itself is not read.
     */
    override fun accept(t: StateBean) {
        // The entry comes from the shared Ref, so it must have been written before this runs.
        viewModel.updateUserInfo(resultRef.element)
        ActivityStackManager.getInstance().finishAllActivity()
        ComponentRouter.openGuideActivity()
    }
}
