/*
 * Error consumer that logs a fixed network-failure message and ignores the throwable's details.
 */
package app.ui.listener3

import app.log.Logger
import io.reactivex.functions.Consumer

object NetworkErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.log("联网获取数据失败")

    }

}
