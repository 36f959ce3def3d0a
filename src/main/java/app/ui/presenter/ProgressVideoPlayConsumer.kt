/*
 * Handles a play-info response for one item. It stamps the start time, restores saved progress and
 * opens the item's knowledge text with its book ID, then binds the video. Unlike the list variant,
 * it starts no service.
 */
package app.ui.presenter

import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayerBean

import io.reactivex.functions.Consumer

/**
 * 视频播放
 */
class ProgressVideoPlayConsumer(private val progressPresenter: VideoListPresenter, private val item: VideoListItemBean) : Consumer<VideoPlayerBean> {

	@Throws(Exception::class)
	override fun accept(bean: VideoPlayerBean?) {
		// A null response leaves the player and the presenter untouched.
		if (bean != null) {
			progressPresenter.startTime = System.currentTimeMillis()
			progressPresenter.activity.setProgressSeconds(item.progress)
			// The text is opened before bindVideo, so it is already showing when the video is
			// bound.
			progressPresenter.openWord(item.knowledgeTxt, item.bookID)
			progressPresenter.activity.bindVideo(bean.data.videoMeta.videoId,
					bean.data.playAuth,
					bean.data.videoMeta.coverURL,
					item.id.toString())
		}
	}

}
