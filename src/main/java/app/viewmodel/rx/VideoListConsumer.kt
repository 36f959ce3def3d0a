/*
 * Sets the video list LiveData directly with setValue, so, unlike postValue, it must be called on
 * the main thread.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.functions.Consumer

class VideoListConsumer(private val videoInfoListViewModel: VideoInfoListViewModel) : Consumer<List<AbaseBean>> {
    override fun accept(list: List<AbaseBean>) {
        videoInfoListViewModel.uiData.value = list
    }
}
