/*
 * Handles the result of a feedback submission and shows a thank-you toast on the presenter's
 * context only when the result is true.
 */
package app.ui.presenter

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import io.reactivex.functions.Consumer

class FeedbackSuccessConsumer(private val presenter: VideoFeedbackPresenter) : Consumer<Boolean> {
    override fun accept(r: Boolean) {
        if (r!!) {
            presenter.context.showToast("感谢您的反馈，我们会尽快\n核实并给您答复")
        }
    }
}
