/*
 * When its dialog button is clicked, this listener finishes the activity of the list-error
 * consumer's presenter.
 */
package app.ui.presenter

import android.view.View

class VideoListErrorDismissListener(private val listErrorConsumer: VideoListErrorConsumer) : View.OnClickListener {
	override fun onClick(v: View) {
		listErrorConsumer.presenter.activity.finish()
	}
}
