/*
 * Handles a failed address request: it logs the error and sets the view model's errorMessage to
 * "失败" plus the exception message.
 */
package app.address.di

import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 请求失败,执行
 */
internal class AddressErrorConsumer(private val shippingModel: ShippingAddressViewModel) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // A null exception message is joined as the text "null", giving "失败null".
        shippingModel.errorMessage.value = "失败" + e.message
        Timber.e("请求数据出错" + e)
    }
}
