/*
 * Turns the chosen ArBean into the setLastApp request from the view model's repository, so flatMap
 * continues with that call's StateBean.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.StateBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SubjectStateRequestMapper(private val viewModel: SelectSubjectViewModel) : Function<SubjectInfoBean.DataBean.ArBean, Flowable<StateBean>> {
    override fun apply(it: SubjectInfoBean.DataBean.ArBean): Flowable<StateBean> {
        // Keys keep insertion order: for guid g, appID 12 and vn 3 the map holds guid=g,
        // appID="12", appVn="3".
        val map = LinkedHashMap<String, String>()
        map["guid"] = viewModel.userInfoCache.guid
        // Both numbers are sent as strings through string templates.
        map["appID"] = "${it.appID}"
        map["appVn"] = "${it.vn}"
        return viewModel.repository.setLastApp(map)
    }
}
