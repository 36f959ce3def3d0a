/*
 * Refreshes the list adapter each time the observed LiveData changes.
 */
package app.ui.presenter

import androidx.lifecycle.Observer

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean

/**
 * 视频列表更新
 */
class ListLiveDataObserver<T>(private val listPresenter: VideoPlayPresenter) : Observer<NewVideoPlayListBean<VideoListItemBean>> {

	override fun onChanged(t: NewVideoPlayListBean<VideoListItemBean>?) {
		// The emitted value is not used: the adapter is always reloaded from the current value of
		// showData.
		listPresenter.adapter.setData(listPresenter.showData.value)
	}

}
