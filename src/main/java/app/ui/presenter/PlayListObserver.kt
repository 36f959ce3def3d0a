/*
 * Reloads the player's list adapter whenever the observed LiveData changes.
 */
package app.ui.presenter

import androidx.lifecycle.Observer

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean

/**
 * 视频列表更新
 */
class PlayListObserver(val presenter: VideoPlayerPresenter5) : Observer<NewVideoPlayListBean<VideoListItemBean>> {

	override fun onChanged(t: NewVideoPlayListBean<VideoListItemBean>?) {
		// The argument is ignored, and the adapter gets the current value of showData.
		presenter.adapter.setNewData(presenter.showData.value)
	}

}
