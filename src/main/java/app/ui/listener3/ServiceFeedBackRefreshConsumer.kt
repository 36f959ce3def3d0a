/*
 * For every emitted text value, tells the view model the search text changed. The emitted text
 * itself is not used.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity
import io.reactivex.functions.Consumer

class ServiceFeedBackRefreshConsumer(val activity: ServiceFeedBackActivity) : Consumer<CharSequence>{
    override fun accept(t: CharSequence?) {
        activity.viewModel.searchTextChanged()
    }

}
