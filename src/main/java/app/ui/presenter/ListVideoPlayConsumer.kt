/*
 * Handles a play-info response for one list item. It starts the record service, stamps the start
 * time and restores the item's saved progress, then binds the video to the player.
 */
package app.ui.presenter

import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayerBean

import io.reactivex.functions.Consumer

/**
 * 视频播放
 */
class ListVideoPlayConsumer(private val listPresenter: VideoPlayPresenter, private val item: VideoListItemBean) : Consumer<VideoPlayerBean> {

	@Throws(Exception::class)
	override fun accept(bean: VideoPlayerBean?) {
		// A null response does nothing: no service is started and no video is bound.
		if (bean != null) {
			listPresenter.startRecordService()
			listPresenter.startTime = System.currentTimeMillis()
			// The saved position is set before bindVideo, so it is already in place when the video
			// is bound.
			listPresenter.activity.setProgressSeconds(item.progress)
			listPresenter.activity.bindVideo(bean.data.videoMeta.videoId,
					bean.data.playAuth,
					bean.data.videoMeta.coverURL,
					item.id.toString())
		}
	}

}
