/*
 * Chooses how to convert a stored video list based on the screen's tag. When the tag equals the
 * video_management_tag_already string, cleanDataThree is used; otherwise cleanDataTwo is used.
 * Either result is zipped with the original list, and only the converted list is passed on.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class VideoTagZipMapper(private val videoInfoListViewModel: VideoInfoListViewModel, private val videoBaseBean: VideoBaseBean) : Function<List<DbVideoBean>, ObservableSource<out List<AbaseBean>>> {
    override fun apply(it: List<DbVideoBean>): ObservableSource<out List<AbaseBean>> {
        return if (videoBaseBean.tag == videoInfoListViewModel.context.resources.getString(R.string.video_management_tag_already)) {
            Observable.zip(Observable.just(it), videoInfoListViewModel.cleanDataThree(it), VideoListPassThroughSelector)
        } else {
            Observable.zip(Observable.just(it), videoInfoListViewModel.cleanDataTwo(it), AbaseListPassThroughSelector)
        }
    }
}
