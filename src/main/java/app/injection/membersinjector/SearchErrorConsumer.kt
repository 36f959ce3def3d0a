/*
 * Logs the message of a search stream error at error level through Timber.
 */
package app.injection.membersinjector

import io.reactivex.functions.Consumer

object SearchErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = timber.log.Timber.e("搜索监听有问题:   " + it.message)
}
