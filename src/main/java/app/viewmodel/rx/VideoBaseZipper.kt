/*
 * Logs each database video entry, then returns the video list that the view model builds from that
 * list and the optional videoBean.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class VideoBaseZipper(
    private val viewModel: CurrencyListViewModel,
    val videoBean: VideoBaseBean?
) : Function<List<DbVideoBean>, Observable<List<VideoBaseBean>>> {

    override fun apply(t: List<DbVideoBean>): Observable<List<VideoBaseBean>> {
        t.forEach { it -> Timber.e(it.toString()) }

        // Because Observable.just(t) emits one item, this zip with ReturnSecondList emits at most
        // one list: the first one buildVideoList produces.
        return Observable.zip(Observable.just(t)
            , viewModel.buildVideoList(t, videoBean)
            , ReturnSecondList
        )


    }
}
