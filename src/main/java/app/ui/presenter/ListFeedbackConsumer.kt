/*
 * Shows a confirmation toast when the feedback request returns true. A false result is ignored and
 * shows nothing.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

/**
 * 视频反馈接口请求结果处理
 */
class ListFeedbackConsumer(private val listPresenter: VideoPlayPresenter) : Consumer<Boolean> {

	@Throws(Exception::class)
	override fun accept(state: Boolean) {
		if (state) {
			listPresenter.activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复")
		}
	}

}
