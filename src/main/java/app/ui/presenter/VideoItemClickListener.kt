package app.ui.presenter

import android.view.View

import app.ui.listener.OnItemClickListener2

/**
 * 视频列表点击
 */
class VideoItemClickListener(presenter: VideoPlayerPresenter5) : OnItemClickListener2 {

    private val presenter = presenter

    override fun onItemClick(view: View, position: Int) {
        // The presenter decides whether the item at this position plays or goes to purchase.
        presenter.playOrPurchaseAt(position)
    }


}
