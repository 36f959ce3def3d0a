/*
 * On a failed OrderAddressViewModel request, logs the error and sets errMsg to "失败" plus the
 * exception message; a null message appears as "null".
 */
package app.address.di

import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * OrderAddressViewModel请求失败,执行
 */
internal class ProvinceInfoErrorConsumer(private val owner: OrderAddressViewModel) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("失败" + e.message)
        owner.errMsg.value = "失败" + e.message
    }
}
