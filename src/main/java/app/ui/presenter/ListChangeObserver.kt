/*
 * Refreshes the presenter's adapter whenever the observed playlist changes. It hands setNewData
 * the current presenter.showData.value rather than the delivered argument, so the adapter shows
 * whatever showData holds at that moment.
 */
package app.ui.presenter

import androidx.lifecycle.Observer

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean

class ListChangeObserver<T>(private val presenter: VideoFeedbackPresenter) : Observer<NewVideoPlayListBean<VideoListItemBean>> {
    override fun onChanged(t: NewVideoPlayListBean<VideoListItemBean>) {
        presenter.adapter.setNewData(presenter.showData.value)
    }
}
