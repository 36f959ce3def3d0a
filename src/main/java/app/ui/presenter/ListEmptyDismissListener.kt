/*
 * When its dialog button is clicked, this listener finishes the activity that belongs to the list
 * consumer's presenter.
 */
package app.ui.presenter

import android.view.View

class ListEmptyDismissListener(private val listConsumer: VideoListMapConsumer) : View.OnClickListener {
	override fun onClick(v: View) {
		listConsumer.presenter.activity.finish()
	}
}
