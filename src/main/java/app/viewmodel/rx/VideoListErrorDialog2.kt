/*
 * Shows an alert for a failed video list load with the throwable's message appended. Confirming it
 * finishes the activity through FinishActivityClickListener, which reaches the activity through
 * this consumer's viewModel.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import io.reactivex.functions.Consumer

/**
 * 获取视频列表数据出错
 */
internal class VideoListErrorDialog2(val viewModel: VideoListViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        CustomAlertDialog(viewModel.activity).create().setTitle("提示").setMessage("获取视频列表数据出错" + throwable.message).setPositiveButton("确定", FinishActivityClickListener(this)).show()
    }
}
