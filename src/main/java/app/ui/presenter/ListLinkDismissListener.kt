/*
 * When its dialog button is clicked, this listener finishes the activity of the link-error
 * consumer's presenter.
 */
package app.ui.presenter

import android.view.View

class ListLinkDismissListener(private val listErrorConsumer: ListLinkErrorConsumer) : View.OnClickListener {
	override fun onClick(v: View) {
		listErrorConsumer.listPresenter.activity.finish()
	}
}
