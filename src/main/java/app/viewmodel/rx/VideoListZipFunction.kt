/*
 * For each database video list, builds the matching video list through the view model and emits
 * it, zipping with the database list only to pair the two.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoListZipFunction(
    private val currencyListViewModel: CurrencyListViewModel,
    private val videoBaseBean: VideoBaseBean
) : Function<List<DbVideoBean>, Observable<List<VideoBaseBean>>> {

    override fun apply(dbList: List<DbVideoBean>): Observable<List<VideoBaseBean>> {
        // The first source emits once, so zip emits at most one list; if buildVideoList emits
        // nothing, nothing is emitted.
        return Observable.zip(
            Observable.just(dbList), currencyListViewModel.buildVideoList(dbList, videoBaseBean),
            SecondListSelector
        )
    }
}
