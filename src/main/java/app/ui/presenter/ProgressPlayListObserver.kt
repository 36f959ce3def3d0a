package app.ui.presenter

import androidx.lifecycle.Observer

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean

/**
 * 视频列表更新
 */
class ProgressPlayListObserver(internal val progressPresenter: VideoListPresenter) : Observer<NewVideoPlayListBean<VideoListItemBean>> {

	override fun onChanged(t: NewVideoPlayListBean<VideoListItemBean>?) {
		// The argument is ignored; the adapter reloads from playListData's current value.
		progressPresenter.adapter.setNewData(progressPresenter.playListData.value)
	}

}
