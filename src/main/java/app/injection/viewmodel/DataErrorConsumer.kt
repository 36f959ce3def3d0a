/*
 * Logs the message of a failed data-preparation step as an error through Timber.
 */
package app.injection.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object DataErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("整理数据失败:    ${t!!.message}")
    }
}
