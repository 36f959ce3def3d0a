/*
 * Logs a failed video progress request as an error, with the throwable's text appended.
 */
package app.ui.presenter

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 视频播放进度
 */
class ProgressErrorLogger<T> : Consumer<Throwable> {

	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		Logger.error("视频进度接口请求出错$throwable")
	}

	companion object {
		/**
		 * One shared, stateless instance that subscribers of any type can reuse.
		 */
		val instance: ProgressErrorLogger<*> = ProgressErrorLogger<Any>()
	}

}
