/*
 * When a play URL reply arrives, starts the play service, records startTime, restores the item's
 * saved progress in seconds and binds the video using its videoId, playAuth, cover URL and item
 * id. A null reply does nothing.
 */
package app.ui.presenter

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayerBean
import io.reactivex.functions.Consumer

class VideoUrlConsumer(private val presenter: VideoFeedbackPresenter, private val videoItem: VideoListItemBean) : Consumer<VideoPlayerBean?> {
    override fun accept(t: VideoPlayerBean?) {
        if (t != null) {
            presenter.startPlayService()
            // startTime is recorded after the service starts, marking when watching begins for
            // this item.
            presenter.startTime = System.currentTimeMillis()
            presenter.context.setProgressSeconds(videoItem.progress)
            val vu = t.data
            presenter.context.bindVideo(vu.videoMeta.videoId, vu.playAuth, vu.videoMeta.coverURL, videoItem.id.toString())
        }
    }
}
