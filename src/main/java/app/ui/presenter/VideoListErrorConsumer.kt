/*
 * When loading the video list fails, shows a dialog with one button and the error. Confirming
 * finishes the activity through VideoListErrorDismissListener.
 */
package app.ui.presenter

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog

import io.reactivex.functions.Consumer

/**
 * 视频列表
 */
class VideoListErrorConsumer(internal val presenter: VideoPlayerPresenter5) : Consumer<Throwable> {
	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		CustomAlertDialog(presenter.activity).create()
				.setTitle("提示")
				.setMessage("获取视频列表出错$throwable.message")
				.setPositiveButton("确定", VideoListErrorDismissListener(this))
				.show()
	}
}
