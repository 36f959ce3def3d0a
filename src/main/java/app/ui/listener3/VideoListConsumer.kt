/*
 * Forwards each Unit emission from an RxJava stream to the VideoListActivity view model's
 * handleClick.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import io.reactivex.functions.Consumer

class VideoListConsumer<T>(private val activity: VideoListActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.viewModel.handleClick()
    }
}
