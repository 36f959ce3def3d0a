/*
 * When its dialog button is clicked, this listener finishes the activity of the video-link error
 * consumer's presenter.
 */
package app.ui.presenter

import android.view.View

class PlayerLinkDismissListener(private val errorConsumer: VideoLinkErrorConsumer) : View.OnClickListener {
	override fun onClick(v: View) {
		errorConsumer.presenter.activity.finish()
	}
}
