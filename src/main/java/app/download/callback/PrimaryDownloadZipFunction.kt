/*
 * Zips the incoming list with the service's video download observable and re-emits the same list
 * through FirstListMerger. If that observable emits nothing, nothing passes on.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class PrimaryDownloadZipFunction(
    private val starter: DownloadTaskStarter
) : Function<List<DbVideoBean>, Observable<List<DbVideoBean>>> {

    override fun apply(it: List<DbVideoBean>): Observable<List<DbVideoBean>> {
        return Observable.zip(
            Observable.just(it),
            starter.downloadService.downloadVideo(it),
            FirstListMerger
        )
    }
}
