/*
 * Logs errors raised while preparing the home page handout shipping-address popup data, recording
 * only the message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object HomeAddressErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("整理首页讲义收获地址弹窗数据出错:  %s", throwable.message)
    }
}
