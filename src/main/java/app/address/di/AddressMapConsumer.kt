/*
 * Passes a successful address map, which may be null, to the view model's successData.
 */
package app.address.di

import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import io.reactivex.functions.Consumer

/**
 * 请求成功,执行
 */
internal class AddressMapConsumer(private val shippingModel: ShippingAddressViewModel) :
    Consumer<Map<String, String>> {
    override fun accept(map: Map<String, String>?) {
        shippingModel.successData.value = map
    }
}
