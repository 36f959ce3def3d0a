/*
 * Shows an alert with the throwable's message appended when loading the chapter video list fails.
 * Its confirm button hands this instance to ErrorDialogDismissClick, which finishes the activity.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoChapterListViewModel
import io.reactivex.functions.Consumer

class VideoChapterErrorDialog(val viewModel: VideoChapterListViewModel) : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        CustomAlertDialog(viewModel.activity)
            .create()
            .setTitle("提示")
            .setMessage("获取视频列表数据出错" + throwable.message)
            .setPositiveButton(
                "确定",
                ErrorDialogDismissClick(this)
            )
            .show()
    }
}
