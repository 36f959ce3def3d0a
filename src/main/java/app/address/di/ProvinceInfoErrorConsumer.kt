package app.address.di

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * ProvinceInfoRequest请求失败,执行
 */
internal class ProvinceInfoErrorConsumer(private val owner: ProvinceInfoRequest) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The same message is logged and published, so the UI text matches the log.
        Timber.e("失败" + e.message)
        owner.viewModel.errorMessage.value = "失败" + e.message
    }
}
