/*
 * Loads a simulation list for the activity and fetches download info for single videos. Each
 * request builds an ordered query from the injected user data and runs it on the IO dispatcher.
 * The result is then split by executeResponse into a success path and a failure path that
 * publishes the message to errMsg. On success, the list result goes through an Rx chain whose
 * value and error consumers are given this view model. The download result is handed to
 * VideoDownloadUtil.
 */
package com.fenvatec.ksbao.modulefour.viewmodel

import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.simulation.component2.SimulationComponentImpl
import app.simulation.rx.AbaseBeanNumberer
import app.simulation.rx.DownloadStateMarker
import app.simulation.rx.ListErrorConsumer
import app.simulation.rx.ListValueConsumer
import app.simulation.rx.SimulationListLoader
import app.simulation.rx.VideoBeanToAbaseMapper
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.util.executeResponse
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimulationListViewModel : BaseViewModelB() {
    @Inject
    lateinit var userInfoCache: UserManager
    /**
     * Assigned only in initData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SimulationListActivity
    init {
        // Injection runs at construction, so userInfoCache is set before either request reads guid
        // or appID.
        SimulationComponentImpl.builder().build().inject(this)
    }

    var uiData = MutableLiveData<List<AbaseBean>>()
    val errMsg = MutableLiveData<String>()
    private val repository: NetRepository by lazy { NetRepository() }

    fun buildMergedObservable(
        parsedList: List<AbaseBean>,
        localVideos: List<DbVideoBean>
    ): Observable<List<AbaseBean>> {
        // Each bean is passed through a DownloadStateMarker built from localVideos, and toList
        // gathers every emitted bean into a single list once the source completes.
        return Observable.fromIterable(parsedList)
            .flatMap(DownloadStateMarker(localVideos))
            .toList()
            .toObservable()
    }

    // 加载列表数据
    fun initData(context: SimulationListActivity){
        this.context = context
        // LinkedHashMap keeps the parameters in insertion order.
        val query = LinkedHashMap<String, String>()
        query["guid"] = userInfoCache.guid
        query["appID"] = userInfoCache.appID.toString()
        query["type"] = "3"
        query["bookName"] = context.lastName

        launch {
            // Only the repository call moves to the IO dispatcher, and the result is handled back
            // in the launch context.
            val result = withContext(Dispatchers.IO) { repository.getOneSimulationTwo(query) }
            executeResponse(result, {
                Logger.d(result.data.toString())
                Logger.d(result.data.toString())
                // Beans are mapped one by one, collected, numbered as a whole list, then handed to
                // SimulationListLoader. The subscription is registered through addDisposable.
                val disposable = Observable.fromIterable(result.data)
                    .flatMap(VideoBeanToAbaseMapper)
                    .toList()
                    .toObservable()
                    .flatMap(AbaseBeanNumberer)
                    .flatMap(SimulationListLoader(this@SimulationListViewModel))
                    .subscribe(
                        ListValueConsumer(this@SimulationListViewModel),
                        ListErrorConsumer(this@SimulationListViewModel)
                    )
                addDisposable(disposable)
            }, {
                errMsg.value = result.msg
            })
        }
    }


    fun getDataForNet(videoID: String){
        val query = LinkedHashMap<String, String>()
        query["guid"] = userInfoCache.guid
        query["appID"] = userInfoCache.appID.toString()
        query["type"] = "10"
        query["videoID"] = videoID

        launch {
            val result = withContext(Dispatchers.IO) { repository.getDownloadInfo(query) }
            executeResponse(result, {
                // On success, the returned data is saved under the user's phone with a fixed
                // category label.
                VideoDownloadUtil.saveVideos(userInfoCache.userPhone,"一模练讲评", result.data)
            }, {
                // On failure, the message is both logged and published to errMsg.
                Logger.d(result.msg)
                errMsg.value = result.msg
            })
        }
    }

}
