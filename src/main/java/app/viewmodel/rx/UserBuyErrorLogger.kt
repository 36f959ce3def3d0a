/*
 * Logs the message of errors raised while assembling the list of all classes the user bought.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object UserBuyErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("整理用户购买的所有班次列表失败:  %s", throwable.message)
    }
}
