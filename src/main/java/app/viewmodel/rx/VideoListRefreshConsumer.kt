/*
 * Ends the loading state and publishes VideoMenuCommonData's list bean to videoListLiveData; the
 * incoming Boolean is ignored.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import io.reactivex.functions.Consumer

/**
 * 视频列表刷新
 */
internal class VideoListRefreshConsumer(val viewModel: VideoListViewModel) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean?) {
        viewModel.activity.hideLoading()
        // Child data is rebuilt only when cenNum exceeds 1; at 0 or 1 the bean is posted
        // unchanged.
        if (VideoMenuCommonData.getInstance().cenNum > 1) {
            VideoMenuCommonData.getInstance().setChildData()
        }
        viewModel.videoListLiveData.postValue(VideoMenuCommonData.getInstance().videoListDataUiBean)
    }
}
