/*
 * Logs a failed video feedback request as an error; it holds no state, so the shared instance
 * below can serve every subscriber.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 视频反馈请求出错处理
 */
class FeedbackErrorReporter<T> : Consumer<Throwable> {

	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		Logger.error("视频反馈接口请求出错$throwable")
	}

	companion object {
		val instance: FeedbackErrorReporter<*> = FeedbackErrorReporter<Any>()
	}

}
