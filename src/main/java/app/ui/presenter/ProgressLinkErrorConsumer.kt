/*
 * When fetching a video link fails, shows a dialog with one button and the error. Pressing the
 * button finishes the activity through ProgressLinkDismissListener, which reaches the presenter
 * held here.
 */
package app.ui.presenter

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog

import io.reactivex.functions.Consumer

/**
 * 视频链接
 */
class ProgressLinkErrorConsumer(internal val progressPresenter: VideoListPresenter) : Consumer<Throwable> {
	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		CustomAlertDialog(progressPresenter.activity).create()
				.setTitle("提示")
				.setMessage("获取视频链接出错$throwable.message")
				.setPositiveButton("确定", ProgressLinkDismissListener(this))
				.show()
	}
}
