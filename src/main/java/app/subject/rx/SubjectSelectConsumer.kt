/*
 * After a successful submission from the subject details screen, stores a marker pair in
 * KtIdentifierCache and updates user info from the subject in the shared ref. It then finishes all
 * stacked activities and opens the guide screen.
 */
package app.subject.rx

import app.branovan.router.ComponentRouter
import app.util.KtIdentifierCache
import app.manager.ActivityStackManager
import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * 科目提交成功后更新用户信息并打开引导页
 */
class SubjectSelectConsumer(
    private val viewModel: SubjectDetailsViewModel,
    private val arBeanRef: Ref.ObjectRef<ArBean>,
) : Consumer<StateBean> {

    override fun accept(stateBean: StateBean) {
        // The marker is stored first, before any activity is finished.
        KtIdentifierCache.storeValue(
            "SelectSubjectActivity",
            "Select_PopupWindow"
        )
        // arBeanRef must be set before this runs; the StateBean's content is not checked.
        viewModel.updateUserInfo(arBeanRef.element)
        ActivityStackManager.getInstance().finishAllActivities()
        ComponentRouter
            .openGuideActivity()
    }
}
