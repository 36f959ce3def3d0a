/*
 * Tells the view model about each change to the search text, without passing the text itself.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import io.reactivex.functions.Consumer

/**
 * 输入文字变化事件
 * */
class ServiceSearchConsumer(private val activity: ServiceCenterActivity) : Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        activity.viewModel.onInputChanged()
    }
}
