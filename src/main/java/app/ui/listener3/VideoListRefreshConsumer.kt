/*
 * On each emitted refresh signal, saves the video list progress with false and leaves the activity
 * open.
 */
package app.ui.listener3

import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import io.reactivex.functions.Consumer

class VideoListRefreshConsumer(val activity: VideoListActivity)
    : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.viewModel.saveProgress(false)
    }

}
