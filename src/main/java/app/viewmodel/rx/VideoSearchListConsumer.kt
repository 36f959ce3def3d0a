/*
 * Applies a search result list to the chapter screen. It hides loading, counts the selectable
 * items, stores the list in the shared VideoBookCommonData and publishes its UI bean. Finally it
 * reports the index of any pre-tagged item.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.viewmodel.VideoChapterListViewModel
import io.reactivex.functions.Consumer

class VideoSearchListConsumer(private val viewModel: VideoChapterListViewModel) :
    Consumer<ArrayList<NewVideoPlayListBean<VideoListItemBean>>> {

    override fun accept(list: ArrayList<NewVideoPlayListBean<VideoListItemBean>>) {

        viewModel.activity.hideLoading()
        // selEnableCount is only added to, never reset here, so repeated calls accumulate counts
        // across results.
        list.forEach {
            if (it.isSelEnable.get()) {
                viewModel.selEnableCount = viewModel.selEnableCount + 1
            }
        }
        VideoBookCommonData.instance.videoListDataUiBean.searchList.value = list
        val videoListDataUiBean: VideoChapterListDataUiBean =
            VideoBookCommonData.instance.videoListDataUiBean
        viewModel.chapterListData.setValue(videoListDataUiBean)
        // Each pre-tagged item sets preTagPosition, so with several the last index wins. If none
        // is tagged, the value is left untouched.
        videoListDataUiBean.searchList.value?.withIndex()?.onEach {
            if (it.value.isPreTag.get()) {
                viewModel.preTagPosition
                    .setValue(it.index)
            }
        }

    }
}
