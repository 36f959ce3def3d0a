/*
 * Runs after the chosen subject is saved on the server. It updates the local user info from the
 * subject in the shared ref, calls finishAllActivities, and then opens the guide screen.
 */
package app.subject.rx

import app.branovan.router.ComponentRouter
import app.manager.ActivityStackManager
import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 科目提交成功后更新用户信息并打开引导页
 */
class SearchSubjectSelectConsumer(
    private val viewModel: SearchClassViewModel,
    private val selectedRef: Ref.ObjectRef<ArBean>,
) : Consumer<StateBean> {

    override fun accept(stateBean: StateBean) {
        // The ref must already hold the subject, set earlier in the pipeline; the StateBean itself
        // is not read.
        viewModel.updateUserInfoOf(selectedRef.element)
        ActivityStackManager.getInstance().finishAllActivities()
        ComponentRouter
            .openGuideActivity()
    }
}
