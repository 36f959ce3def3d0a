/*
 * Forwards a list item click to the presenter's playOrPurchase with the clicked position.
 */
package app.ui.presenter

import android.view.View

import com.fenvatec.ksbao.baselib.interfaces.MyItemClickListener

/**
 * 视频列表点击
 */
class VideoItemClickListener(presenter: VideoPlayerPresenter5) : MyItemClickListener {

    private val presenter = presenter

    override fun onItemClick(view: View, position: Int) {
        presenter.playOrPurchase(position)
    }


}
