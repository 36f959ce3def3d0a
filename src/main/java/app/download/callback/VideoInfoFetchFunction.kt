/*
 * Fetches playback info for one video and zips it with the bean. This lets VideoPlayAuthCombiner
 * receive both values and register a downloader. The service field is public because the combiner
 * reaches the service through this function.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class VideoInfoFetchFunction(
    val service: DownloadService
) : Function<DbVideoBean, Observable<DbVideoBean>> {

    override fun apply(it: DbVideoBean): Observable<DbVideoBean> {
        val args = LinkedHashMap<String, String>()
        // The request sends only the bean's vid, under the videoId key.
        args["videoId"] = it.vid

        // The info request subscribes on its own new thread. The zip emits once the bean and the
        // response are both available.
        return Observable.zip(
            Observable.just(it),
            service.netService.getVideoInfo("https://slb-video.example/api/cacheVideo/singVideoUrl", args)
                .subscribeOn(Schedulers.newThread()),
            VideoPlayAuthCombiner(this)
        )
    }
}
