/*
 * Forwards a click on a video list item to the presenter, which plays the item at that position.
 */
package app.ui.presenter

import android.view.View

import app.ui.listener.OnItemClickListener2

/**
 * 视频列表点击
 */
class ListItemClickListener(private val listPresenter: VideoPlayPresenter) : OnItemClickListener2 {

	override fun onItemClick(view: View, position: Int) {
		listPresenter.playAt(position)
	}

}
