/*
 * Shows a confirmation toast only when the player's feedback request returns true.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

class PlayerFeedbackConsumer(private val presenter: VideoPlayerPresenter5) : Consumer<Boolean> {

	@Throws(Exception::class)
	override fun accept(state: Boolean) {
		if (state) {
			presenter.activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复")
		}
	}

}
