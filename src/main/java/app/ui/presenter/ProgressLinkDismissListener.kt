/*
 * When its dialog button is clicked, this listener finishes the activity that belongs to the
 * progress presenter.
 */
package app.ui.presenter

import android.view.View

class ProgressLinkDismissListener(private val progressErrorConsumer: ProgressLinkErrorConsumer) : View.OnClickListener {
	override fun onClick(v: View) {
		progressErrorConsumer.progressPresenter.activity.finish()
	}
}
