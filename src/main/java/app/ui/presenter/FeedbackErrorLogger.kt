/*
 * Logs a failed video feedback request as an error, with the throwable's text appended to a fixed
 * message.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

import app.log.Logger

class FeedbackErrorLogger<T> : Consumer<Throwable> {

	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		Logger.error("视频反馈接口请求出错$throwable")
	}

	companion object {
		/**
		 * One shared, stateless instance that any subscriber can pass, whatever T is.
		 */
		val instance: FeedbackErrorLogger<*> = FeedbackErrorLogger<Any>()
	}

}
