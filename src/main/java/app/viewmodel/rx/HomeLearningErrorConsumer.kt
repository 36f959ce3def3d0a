/*
 * Logs failures in preparing home-page learning plan data through Timber, recording only the
 * message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object HomeLearningErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        Timber.e("整理首页学习计划数据出错:  %s", it.message)
    }
}
