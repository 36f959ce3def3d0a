/*
 * Shows an alert built with the book-list view model's context when loading the video list fails,
 * appending the throwable's message. Confirming passes this instance to ParentFinishClickListener.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoBookListViewModel
import io.reactivex.functions.Consumer

class VideoListErrorDialog(val viewModel: VideoBookListViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        CustomAlertDialog(viewModel.context)
            .create()
            .setTitle("提示")
            .setMessage("获取视频列表数据出错" + throwable.message)
            .setPositiveButton("确定", ParentFinishClickListener(this))
            .show()
    }
}
