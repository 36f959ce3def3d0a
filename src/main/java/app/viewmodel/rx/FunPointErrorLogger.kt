/*
 * Error handler that logs only the throwable's message at error level.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object FunPointErrorLogger : Consumer<Throwable>{
    override fun accept(e: Throwable) {
        Timber.e("整理题库页功能点列表数据失败:  %s",e.message)
    }
}
