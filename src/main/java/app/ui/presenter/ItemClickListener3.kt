package app.ui.presenter

import android.view.View

import app.ui.listener.OnItemClickListener2

class ItemClickListener3(private val presenter: VideoFeedbackPresenter) : OnItemClickListener2 {
    override fun onItemClick(v: View, position: Int) {
        // The tapped position is handed straight to the presenter.
        presenter.playAt(position)
    }

}
