/*
 * Loads one of three lists, picked by the activity's tag. The package and video lists come from
 * network calls run in MainScope coroutines and are converted into currencyList by RxJava chains.
 * Local videos come from an ObjectBox query, grouped into the next folder level. setActivity must
 * be called first, since every loader reads the activity.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.di.answerpage.PageComponentImpl
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.util.executeResponse
import app.util2.PictureUtil
import app.viewmodel.rx.CurrencyListConsumer
import app.viewmodel.rx.DataConversionErrorLogger
import app.viewmodel.rx.EmptyVideoListPredicate
import app.viewmodel.rx.JsonToBeanMapper
import app.viewmodel.rx.MenuJsonExpander
import app.viewmodel.rx.VideoBeanMapper
import app.viewmodel.rx.VideoListZipFunction
import app.viewmodel.rx.VideoPathBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用列表：按页面 tag 加载“就考这些”资料包、一模练讲评视频，或本地缓存视频的下一层目录。
 */
class CurrencyListViewModel : BaseViewModelB() {

    @Inject
    lateinit var userInfoCache: UserManager
    lateinit var context: CurrencyListActivity

    private val repository by lazy { NetRepository() }
    /**
     * A main-thread scope, so LiveData can be set through value directly; requests are moved to IO
     * explicitly.
     */
    private val scope = MainScope()

    private val toastData = MutableLiveData<String>()

    /**
     * 资料包 / 视频列表
     */
    var currencyList = MutableLiveData<MutableList<AbaseBean>>()

    /**
     * 本地缓存视频的目录
     */
    var videoBaseList = MutableLiveData<List<VideoBaseBean>>()

    init {
        // Injection runs at construction, before setActivity calls the loaders that read
        // userInfoCache.
        PageComponentImpl.builder().build().inject(this)
    }

    fun toastEvent(): MutableLiveData<String> = toastData

    fun listData(): MutableLiveData<MutableList<AbaseBean>> = currencyList

    fun refreshData(): MutableLiveData<List<VideoBaseBean>> = videoBaseList

    fun setActivity(activity: CurrencyListActivity) {
        context = activity
        reload()
    }

    /**
     * 按页面 tag 重新加载列表
     */
    fun reload() {
        // A tag that matches none of the three leaves the lists unchanged.
        when (context.tag) {
            context.activityOne -> loadJustTestList()
            context.activityTwo -> loadSimulationVideos()
            context.activityThree -> loadLocalVideos(context.videoBaseBean)
        }
    }

    /**
     * “就考这些”资料包目录
     */
    private fun loadJustTestList() {
        val map = LinkedHashMap<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["menuType"] = VideoMenuCommonData.getInstance().videoType.toString()
        scope.launch {
            try {
                // Only the request runs on IO; its result is handled back on the main thread.
                val result = withContext(Dispatchers.IO) { repository.getCurrencyList(map) }
                executeResponse(result, {
                    val data = result.data
                    // A missing body or menu replaces any earlier list with an empty one.
                    if (data?.menuJson == null) {
                        currencyList.value = ArrayList()
                    } else {
                        // Expands the menu JSON into items, maps each one to a bean and publishes
                        // them as one list. The list is published only if the whole chain
                        // succeeds; a conversion error goes to the logger and publishes nothing.
                        addDisposable(Observable.just(data)
                            .flatMap(MenuJsonExpander)
                            .flatMap(JsonToBeanMapper)
                            .toList()
                            .subscribe({ currencyList.value = it }, DataConversionErrorLogger))
                    }
                }, {
                    toastData.value = result.msg
                })
            } catch (e: Exception) {
                // Any exception from the request becomes a generic toast and leaves the list
                // unchanged.
                toastData.value = "获取资料列表失败，请稍后再试"
            }
        }
    }

    /**
     * 一模练讲评视频列表
     */
    private fun loadSimulationVideos() {
        val map = LinkedHashMap<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = "3"
        map["bookName"] = context.lastName
        scope.launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.getOneSimulationTwo(map) }
                executeResponse(result, {
                    // A null data field counts as an empty list, so currencyList becomes empty.
                    addDisposable(Observable.fromIterable(result.data ?: ArrayList())
                        .flatMap(VideoBeanMapper)
                        .toList()
                        .subscribe({ currencyList.value = it }, DataConversionErrorLogger))
                }, {
                    toastData.value = result.msg
                })
            } catch (e: Exception) {
                toastData.value = "获取视频列表失败，请稍后再试"
            }
        }
    }

    /**
     * 本地缓存视频：取 upper 这一层目录下的视频，整理出下一层目录
     */
    private fun loadLocalVideos(upper: VideoBaseBean) {
        // 已下载目录只列完成的视频，缓存中目录只列未完成的视频
        val downloaded = upper.tag == context.resources.getString(R.string.video_management_tag_already)
        val query = VideoDownloadUtil.buildQuery(userInfoCache.userPhone, userInfoCache.appID.toLong(), upper.videoPath, 5, downloaded)
        // The query runs on IO. Per ObjectBox, it emits again whenever the matching data changes.
        // Filtering, regrouping and the consumer run on the main thread.
        addDisposable(RxQuery.observable(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(EmptyVideoListPredicate(this))
            .flatMap(VideoListZipFunction(this, upper))
            .subscribe(CurrencyListConsumer(this), DataConversionErrorLogger))
    }

    /**
     * 每个视频取 upper 下一层的目录名，按目录名去重并统计视频个数
     */
    fun buildVideoList(list: List<DbVideoBean>, upper: VideoBaseBean?): Observable<List<VideoBaseBean>> {
        // A null parent becomes an empty bean, whose tag then picks the label below.
        val parent = upper ?: VideoBaseBean()
        return Observable.fromIterable(list)
            .flatMap(VideoPathBuilder(parent))
            .toList()
            .toObservable()
            .map { all ->
                val result = ArrayList<VideoBaseBean>()
                for (bean in all) {
                    // Keeps the first bean for each folder name, in first-seen order: names A, A,
                    // B give A counted 2 and B counted 1.
                    if (result.none { it.currentName == bean.currentName }) {
                        val count = all.count { it.currentName == bean.currentName }
                        // Each entry takes the parent's tag, so the downloaded test in
                        // loadLocalVideos still applies if this bean is later loaded as upper.
                        bean.tag = parent.tag
                        bean.label = if (parent.tag == context.resources.getString(R.string.video_management_tag_already))
                            "已下载" + count + "个视频" else "即将下载" + count + "个视频"
                        bean.resourceId = PictureUtil.getPictureResId(bean.currentName)
                        result.add(bean)
                    }
                }
                result
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels running requests, so no result is written after the view model is cleared.
        scope.cancel()
    }
}
