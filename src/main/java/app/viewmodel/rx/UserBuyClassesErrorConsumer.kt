/*
 * Logs a failure while building the user's bought class list, with the error message.
 */
package app.viewmodel.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object UserBuyClassesErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.e("整理用户购买的所有班次列表失败111111111111:  %s", e.message)
    }
}
