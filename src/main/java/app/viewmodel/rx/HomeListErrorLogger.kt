/*
 * Logs the throwable's message when assembling the home list, banner or ad popup fails.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 整理首页列表和轮播图和广告弹窗出错
 */
internal object HomeListErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error("整理首页列表和轮播图和广告弹窗出错:  %s", throwable.message)
    }
}
