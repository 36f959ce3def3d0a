/*
 * Hands a successful list of AbaseBean items, which may be null, to the OrderAddressViewModel's
 * uiData for display.
 */
package app.address.di

import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.functions.Consumer

/**
 * OrderAddressViewModel请求成功,执行
 */
internal class ProvinceInfoListConsumer(private val owner: OrderAddressViewModel) :
    Consumer<List<AbaseBean>> {
    override fun accept(list: List<AbaseBean>?) {
        owner.uiData.value = list
    }
}
