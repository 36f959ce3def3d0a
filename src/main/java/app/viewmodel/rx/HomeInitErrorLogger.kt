/*
 * Logs errors raised while preparing the home page level-placement test and popup data, recording
 * only the message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object HomeInitErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("整理首页学习水平定位测试和弹窗数据出错:  %s", throwable.message)
    }
}
