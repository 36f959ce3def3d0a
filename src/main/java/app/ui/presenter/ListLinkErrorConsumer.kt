/*
 * When fetching a video link fails, shows a dialog with one button and the error text. Pressing
 * the button finishes the activity through ListLinkDismissListener, which reads the presenter
 * here.
 */
package app.ui.presenter

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog

import io.reactivex.functions.Consumer

/**
 * 视频链接
 */
class ListLinkErrorConsumer(internal val listPresenter: VideoPlayPresenter) : Consumer<Throwable> {
	@Throws(Exception::class)
	override fun accept(throwable: Throwable) {
		CustomAlertDialog(listPresenter.activity).create()
				.setTitle("提示")
				.setMessage("获取视频链接出错$throwable.message")
				.setPositiveButton("确定", ListLinkDismissListener(this))
				.show()
	}
}
