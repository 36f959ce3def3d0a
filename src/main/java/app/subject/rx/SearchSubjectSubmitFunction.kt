/*
 * Sends the chosen subject to the server through setLastApp, with the cached user guid plus the
 * subject's appID and its vn as appVn, and returns the server's StateBean stream.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.LinkedHashMap

/**
 * 提交科目到后台
 */
class SearchSubjectSubmitFunction(
    private val viewModel: SearchClassViewModel,
) : Function<ArBean, Flowable<StateBean>> {

    override fun apply(it: ArBean): Flowable<StateBean> {
        // 把用户选择的科目，提交到后台
        val guid = viewModel.userInfoCache.guid
        val params: MutableMap<String, String> = LinkedHashMap()
        params["guid"] = guid
        // Numbers are sent as strings, and the LinkedHashMap keeps the order guid, appID, appVn.
        params["appID"] = "${it.appID}"
        params["appVn"] = "${it.vn}"
        // The repository is reached through requireRepository here, while SubjectSubmitFunction
        // reads repository directly.
        return viewModel.requireRepository().setLastApp(params)
    }
}
