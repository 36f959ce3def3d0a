/*
 * Forwards a click on a list item to the presenter's playPosition, passing the clicked position
 * and ignoring the view.
 */
package app.ui.presenter

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import android.view.View

import com.fenvatec.ksbao.baselib.interfaces.MyItemClickListener

class ItemClickListener3(private val presenter: VideoFeedbackPresenter) : MyItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        presenter.playPosition(position)
    }

}
