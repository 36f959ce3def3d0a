/*
 * On a pay-result error, only hides the loading indicator on the view model's context; the error
 * itself is not logged.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.PaySuccessViewModel
import io.reactivex.functions.Consumer

class PayErrorConsumer(val viewModel: PaySuccessViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.context.hideLoading()
    }
}
