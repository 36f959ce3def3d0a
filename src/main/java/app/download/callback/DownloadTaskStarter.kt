/*
 * Reacts to each list of video beans from an ObjectBox data observer. On new threads it drops
 * empty lists, runs the video download step and then the picture download step.
 */
package app.download.callback

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.objectbox.reactive.DataObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class DownloadTaskStarter(val downloadService: DownloadService) : DataObserver<List<DbVideoBean>> {

    override fun onData(t: List<DbVideoBean>) {
        // The picture step starts only after the video step emits, because each zip waits for its
        // download observable.
        val disposable = Observable.just(t)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .filter(NonEmptyListPredicate)
            .flatMap(PrimaryDownloadZipFunction(this))
            .flatMap(SecondaryDownloadZipFunction(this))
            .subscribe(NoOpListConsumer, DownloadErrorLogger)

        // The service keeps the disposable rather than dropping it here. Errors from any step end
        // in DownloadErrorLogger.
        downloadService.addDisposable(disposable)
    }
}
