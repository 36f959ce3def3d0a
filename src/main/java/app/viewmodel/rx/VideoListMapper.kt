/*
 * Flat-map step over a video list that hands both of its steps to static helpers on
 * VideoManagementViewModel.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 去重后再整理数据, 发出去重后的列表
 */
class VideoListMapper(private val viewModel: VideoManagementViewModel) : Function<List<VideoBaseBean>, Observable<List<VideoBaseBean>>> {
    override fun apply(it: List<VideoBaseBean>): Observable<List<VideoBaseBean>> {
        // The dedupe key comes from the dedupeKey() method of the view model's activity.
        val noDuplicates: List<VideoBaseBean> = VideoManagementViewModel.removeDuplicateDatas(viewModel, it, viewModel.activity.dedupeKey())
        // finalDatas also gets the original list, but only the deduplicated one is emitted.
        VideoManagementViewModel.finalDatas(viewModel, noDuplicates, it)
        return Observable.just(noDuplicates)
    }
}
