/*
 * When fetching a video link fails, shows a dialog that includes the throwable's message. Its
 * single button finishes the presenter's screen through FinishClickListener6, which reads
 * presenter from this consumer.
 */
package app.ui.presenter

import app.main.module.mvp.presenter.VideoFeedbackPresenter

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import io.reactivex.functions.Consumer

class ShowErrorConsumer(val presenter: VideoFeedbackPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        CustomAlertDialog(presenter.context).create()
                .setTitle("提示")
                .setMessage("获取视频链接出错${t.message}")
                .setPositiveButton("确定", FinishClickListener6(this)).show()
    }
}
