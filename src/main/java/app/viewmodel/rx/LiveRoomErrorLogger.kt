/*
 * Logs errors from assembling the course page's live-room data at error level, using only the
 * throwable's message.
 */
package app.viewmodel.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class LiveRoomErrorLogger private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("整理课程页直播间数据出错:  %s", t.message)
    }

    companion object {
        val instance = LiveRoomErrorLogger()
    }
}
