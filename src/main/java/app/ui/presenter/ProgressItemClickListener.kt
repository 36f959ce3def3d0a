/*
 * Passes a click on a video list item to the progress presenter, which plays the item at the
 * clicked position.
 */
package app.ui.presenter

import android.view.View

import com.fenvatec.ksbao.baselib.interfaces.MyItemClickListener

/**
 * 视频列表点击
 */
class ProgressItemClickListener(private val progressPresenter: VideoListPresenter) : MyItemClickListener {

	override fun onItemClick(view: View, position: Int) {
		progressPresenter.playItem(position)
	}

}
