/*
 * Runs background video downloads for the current appID. An ObjectBox query on DbVideoBean rows,
 * registered from onStartCommand, feeds DownloadTaskStarter. Active Aliyun downloaders are kept in
 * downloadingList, which holds at most three entries matched by video id. The listener objects
 * built in initListener receive this service, so they can reach its list bookkeeping and
 * addDisposable. An EventBus message pauses a download by id, and onDestroy stops and releases
 * every held downloader, cancels the query and disposes pending Rx work.
 */
package com.norvetec.baodian.mvp.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.source.VidAuth
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import com.fenvatec.ksbao.baselib.entity.EventOneBean
import app.util.ObjectBoxProvider
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.di.answerpage.ServiceComponentImpl
import app.download.callback.CompletedDownloadPredicate
import app.download.callback.DownloadCompletionListener
import app.download.callback.DownloadErrorListener
import app.download.callback.DownloadProgressListener
import app.download.callback.DownloadTaskStarter
import app.download.callback.DownloaderPreparedListener
import app.download.callback.VideoCacheCheckFunction
import app.download.callback.VideoInfoFetchFunction
import com.norvetec.baodian.network.netrequest.NetService
import io.objectbox.android.AndroidScheduler
import io.objectbox.kotlin.query
import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import javax.inject.Inject

class DownloadService : Service() {

    /**
     * A Retrofit client with Gson and RxJava2 adapters, built in init and kept apart from the
     * injected netService.
     */
    var netServiceTwo: NetService

    init {

        // Injection runs in the constructor, so netService and userInfoCache are already set
        // before onCreate or onStartCommand use them.
        ServiceComponentImpl.builder().build().inject(this)

        netServiceTwo = Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }

    @Inject
    lateinit var netService: NetService

    @Inject
    lateinit var userInfoCache: UserManager


    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Lookups compare only id, so two bean instances with the same id count as one download.
     * saveDownloadVideoInfoTwo keeps the size at three or below.
     */
    private var downloadingList = HashMap<DbVideoBean, AliMediaDownloader>()
    private lateinit var subscription: DataSubscription
    // the subscription holds its observer weakly: the service keeps it, or updates stop once it is collected
    private val taskStarter = DownloadTaskStarter(this)

    /**
     * 订阅当前 appID 下视频数据的变化
     */
    private fun automaticDownload() {
        // Each call replaces the stored subscription. onDestroy cancels only the one held last.
        subscription = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java).query {
            // Only videos of the current appID are observed.
            equal(DbVideoBean_.appID, userInfoCache.appID.toLong())
        }.subscribe().on(AndroidScheduler.mainThread()).weak().observer(taskStarter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloaderOperation(event: EventOneBean) {
        // Both the tag and time must match. Any other EventOneBean is ignored.
        if (event.tag == "VideoInfoListActivity" && event.time == "3") {
            downloadPause(event.id)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // clear disposes the pending work but keeps the container usable.
        compositeDisposable.clear()
        // Each downloader is stopped before it is released.
        for (downloader in downloadingList.values) {
            downloader.stop()
            downloader.release()
        }
        downloadingList.clear()
        subscription.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command registers a fresh query subscription.
        automaticDownload()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * flatMap merges the inner results as they arrive, so the list order can differ from the
     * input. toList emits once after all inner sources complete. An empty input yields an empty
     * list.
     */
    fun downloadVideo(bannerData: List<DbVideoBean>): Observable<List<DbVideoBean>> {
        return Observable.fromIterable(bannerData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .flatMap(VideoCacheCheckFunction(this))
            .toList()
            .toObservable()
    }

    /**
     * Only beans accepted by CompletedDownloadPredicate reach VideoInfoFetchFunction. If none
     * pass, the result is an empty list.
     */
    fun downloadPicture(bannerData: List<DbVideoBean>): Observable<List<DbVideoBean>> {
        return Observable.fromIterable(bannerData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .filter(CompletedDownloadPredicate)
            .flatMap(VideoInfoFetchFunction(this))
            .toList()
            .toObservable()
    }


    fun getAliMediaDownloader(
        dbData: DbVideoBean,
        storageLocation: String,
        vid: String,
        playAuth: String
    ): AliMediaDownloader {

        val aliMediaDownloader = AliDownloaderFactory.create(applicationContext)

        // The two paths are joined with no separator added.
        aliMediaDownloader.setSaveDir(storageLocation + AppConfig.downloadDir)

        val vidAuth = VidAuth()
        // The trimmed vid goes into VidAuth, but initListener gets vid as passed in.
        vidAuth.setVid(vid.trim())
        vidAuth.setPlayAuth(playAuth)

        // prepare starts asynchronously and its result may come on the main thread before this
        // returns, so the listeners are set first.
        initListener(dbData, aliMediaDownloader, vid, playAuth)
        aliMediaDownloader.prepare(vidAuth)
        return aliMediaDownloader
    }

    /**
     * 是否在下载集合中
     */
    fun getDownloadState(dbData: DbVideoBean): Boolean {
        var isDownloading = false
        // The loop does not stop at a match. The result is true if any key shares the id.
        for (dbInfo in downloadingList.keys) {
            if (dbInfo.id == dbData.id) {
                isDownloading = true
            }
        }
        return isDownloading
    }

    /**
     * 暂停下载：停止并释放下载器，更新下载状态
     */
    private fun downloadPause(id: Long) {
        //从下载集合中取出对应的下载器
        val dowander = deleteDownloadVideoInfoForId(id)
        dowander?.let {
            it.stop()
            it.release()
            // The state is updated only when a downloader was found. An unknown id changes
            // nothing.
            VideoDownloadUtil.updateDownloadState(id, 3)
            // Once a slot is freed, waiting downloads of the current appID can be promoted.
            VideoDownloadUtil.promoteWaitingDownloads(userInfoCache.appID.toLong())
        }
    }


    /**
     * 加入下载集合，成功时返回 true
     */
    fun saveDownloadVideoInfoTwo(
        dbData: DbVideoBean,
        mAliDownloader: AliMediaDownloader
    ): Boolean {
        var result = false
        // With three entries this returns false even for a new id. With two entries it returns
        // false if the id is already present.
        if (downloadingList.size < 3 && !getDownloadState(dbData)) {
            downloadingList[dbData] = mAliDownloader
            result = true
        }
        return result
    }

    /**
     * 从下载集合中移除并返回对应 id 的下载器
     */
    private fun deleteDownloadVideoInfoForId(id: Long): AliMediaDownloader? {
        var result: AliMediaDownloader? = null
        for (k in downloadingList.keys) {
            if (k.id == id) {
                // The loop breaks right after removing, so the key set is not iterated again after
                // it changes.
                result = downloadingList.remove(k)
                break
            }
        }
        return result
    }

    /**
     * 将下载集合中的任务移除
     */
    fun deleteDownloadVideoInfo(dbData: DbVideoBean) {
        // Unlike deleteDownloadVideoInfoForId, the removed downloader is dropped without being
        // stopped or released.
        for (k in downloadingList.keys) {
            if (k.id == dbData.id) {
                downloadingList.remove(k)
                break
            }
        }
    }

    /**
     * 设置下载器的监听
     */
    fun initListener(
        dbData: DbVideoBean,
        mAliDownloader: AliMediaDownloader,
        vid: String,
        playAuth: String
    ) {
        // Every listener gets the same downloader instance. The error and completion listeners
        // also get this service.
        mAliDownloader.setOnPreparedListener(
            DownloaderPreparedListener(vid, playAuth,mAliDownloader)

        )
        mAliDownloader.setOnProgressListener(
            DownloadProgressListener(dbData)
        )
        mAliDownloader.setOnErrorListener(
            DownloadErrorListener(this, dbData, mAliDownloader)
        )
        mAliDownloader.setOnCompletionListener(
            DownloadCompletionListener(this, dbData, mAliDownloader)
        )
    }

    /**
     * 添加disposable到容器
     */
    fun addDisposable(disposable: Disposable) {
        // Everything added here is disposed by compositeDisposable.clear in onDestroy.
        compositeDisposable.add(disposable)
    }

}
