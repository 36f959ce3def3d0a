/*
 * Receives a filtered class list, hides the activity's loading indicator first, and then hands the
 * list to the view model's updateClassList.
 */
package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.functions.Consumer

/**
 * 更新班次列表并隐藏加载状态
 */
class SearchClassResultConsumer(
    private val viewModel: SearchClassViewModel,
    private val activity: SearchClassActivity,
) : Consumer<List<FinalClassBean.DataBean>> {

    override fun accept(dataBeans: List<FinalClassBean.DataBean>) {
        activity.hideLoading()
        viewModel.updateClassList(dataBeans)
    }
}
