/*
 * Error consumer that shows an alert with the throwable's message appended; its confirm listener
 * reads viewModel back through this handler, so that property stays public.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.VideoMenuViewModel
import io.reactivex.functions.Consumer

class VideoMenuErrorHandler constructor(val viewModel: VideoMenuViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        CustomAlertDialog(viewModel.context).create()
            .setTitle("提示")
            .setMessage("获取视频列表数据出错" + throwable.message)
            .setPositiveButton("确定", OwnerFinishClickListener(this))
            .show()
    }

}
