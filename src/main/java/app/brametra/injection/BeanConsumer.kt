/*
 * Handles a successful system-message response by hiding the activity's loading indicator and then
 * posting the bean's data to the view model's uiData for its observers.
 */
package app.brametra.injection

import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity
import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel
import io.reactivex.functions.Consumer

class BeanConsumer(private val viewModel:SystemMessageViewModel,private val activity: SystemMessageActivity):Consumer<SystemMessageBean>{
    override fun accept(bean: SystemMessageBean) {
        activity.hideLoading()
        viewModel.uiData.postValue(bean.data);
    }
}
