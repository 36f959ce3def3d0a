package app.ui.presenter

import android.view.View

import app.ui.listener.OnItemClickListener2

/**
 * 视频列表点击
 */
class ProgressItemClickListener(private val progressPresenter: VideoListPresenter) : OnItemClickListener2 {

	override fun onItemClick(view: View, position: Int) {
		// Delegates the tapped position to the presenter to play that item.
		progressPresenter.playItemOf(position)
	}

}
