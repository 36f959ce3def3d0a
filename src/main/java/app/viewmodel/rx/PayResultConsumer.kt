/*
 * Hides the loading indicator, then publishes the pay result by assigning it directly to
 * showData.value.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.PayResultUIBean
import com.norvetec.baodian.mvp.viewmodel.PaySuccessViewModel
import io.reactivex.functions.Consumer

class PayResultConsumer(val viewModel: PaySuccessViewModel) : Consumer<PayResultUIBean> {
    override fun accept(t: PayResultUIBean) {
        viewModel.context.hideLoading()
        viewModel.showData.value = t
    }
}
