/*
 * On each signal, hides loading and has the shared VideoBookCommonData set its child data. It then
 * publishes that object's UI bean to chapterListData and ignores the Boolean value itself.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.mvp.viewmodel.VideoChapterListViewModel
import io.reactivex.functions.Consumer

class VideoChapterRefresher(val viewModel: VideoChapterListViewModel) : Consumer<Boolean> {

    override fun accept(t: Boolean) {

        viewModel.activity.hideLoading()
        VideoBookCommonData.instance.setChildData()
        val videoListDataUiBean: VideoChapterListDataUiBean =
            VideoBookCommonData.instance.videoListDataUiBean
        viewModel.chapterListData.setValue(videoListDataUiBean)

    }
}
