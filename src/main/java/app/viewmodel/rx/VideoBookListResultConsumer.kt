/*
 * Handles the result of loading the video book list: it hides the loading view, then either posts
 * the shared menu data or shows an error dialog.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.mvp.viewmodel.VideoBookListViewModel
import io.reactivex.functions.Consumer

class VideoBookListResultConsumer(
    val videoBookListViewModel: VideoBookListViewModel
) : Consumer<Boolean> {

    override fun accept(hasList: Boolean) {
        videoBookListViewModel.context.hideLoading()
        // true posts the menu bean from VideoBookCommonData.instance; false shows a dialog whose
        // confirm button finishes the screen.
        if (hasList) {
            videoBookListViewModel.showData.postValue(VideoBookCommonData.instance.videoMenuDataUiBean)
        } else {
            CustomAlertDialog(videoBookListViewModel.context).create()
                .setTitle("提示").setMessage("获取视频列表数据出错")
                .setPositiveButton("确定", VideoBookCloseClickListener(this)).show()
        }
    }
}
