/*
 * Handles a play-info response for one item. It starts the play service, stamps the start time,
 * restores saved progress and shows the item's knowledge, then binds the video to the player.
 */
package app.ui.presenter

import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayerBean

import io.reactivex.functions.Consumer

/**
 * 视频播放
 */
class VideoPlayConsumer2(private val presenter: VideoPlayerPresenter5, private val item: VideoListItemBean) : Consumer<VideoPlayerBean> {

	@Throws(Exception::class)
	override fun accept(bean: VideoPlayerBean?) {
		// A null response does nothing: no service is started and no video is bound.
		if (bean != null) {
			presenter.startPlayService()
			presenter.startTime = System.currentTimeMillis()
			presenter.activity.setProgressSeconds(item.progress)
			// The knowledge is shown and the progress is set before bindVideo, so both are in
			// place when the video is bound.
			presenter.showKnowledge(item)
			presenter.activity.bindVideo(bean.data.videoMeta.videoId,
					bean.data.playAuth,
					bean.data.videoMeta.coverURL,
					item.id.toString())
		}
	}

}
