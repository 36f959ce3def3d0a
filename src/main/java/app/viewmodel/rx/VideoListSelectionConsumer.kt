/*
 * Counts the selectable items into selectedCount, stores the list as the shared searchList and
 * republishes the shared bean.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import io.reactivex.functions.Consumer

/**
 * 统计可选条目并刷新搜索列表
 */
internal class VideoListSelectionConsumer(val viewModel: VideoListViewModel) : Consumer<ArrayList<VideoListItemBean>> {
    override fun accept(childBeans: ArrayList<VideoListItemBean>) {
        // Adds to the existing selectedCount without resetting it, e.g. a count of 2 plus 3
        // selectable items gives 5.
        for (bean in childBeans) {
            if (bean.canSel.get()) {
                viewModel.selectedCount++
            }
        }
        VideoMenuCommonData.getInstance().videoListDataUiBean.searchList.value = childBeans
        // setValue requires the main thread, unlike the postValue used in
        // VideoListRefreshConsumer.
        viewModel.videoListLiveData.setValue(VideoMenuCommonData.getInstance().videoListDataUiBean)
    }
}
