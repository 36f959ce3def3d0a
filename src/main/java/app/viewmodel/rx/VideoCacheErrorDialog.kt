/*
 * Shows an alert with the error message appended after the fixed text, so a null message appears
 * as "null". The button uses DismissClickListener and does nothing extra.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import io.reactivex.functions.Consumer

/**
 * 视频批量缓存链接出错
 */
internal class VideoCacheErrorDialog(val viewModel: VideoListViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        CustomAlertDialog(viewModel.activity).create().setTitle("提示").setMessage("获取视频批量缓存链接出错" + throwable.message).setPositiveButton("确定", DismissClickListener).show()
    }
}
