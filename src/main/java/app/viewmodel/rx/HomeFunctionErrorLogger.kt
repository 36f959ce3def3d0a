/*
 * Logs an Rx error's message through Timber's %s argument; the companion holds the only instance.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 整理首页功能点列表数据出错
 */
class HomeFunctionErrorLogger private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("整理首页功能点列表数据出错:  %s", throwable.message)
    }

    companion object {
        val instance = HomeFunctionErrorLogger()
    }
}
