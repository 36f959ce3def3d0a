/*
 * Shows the stored video entries that match one VideoBaseBean handed over by the activity. An
 * ObjectBox query is built from the user's phone, app ID, the bean's video path and whether its
 * tag matches the 'already' resource string. RxQuery then observes the query. Non-empty result
 * lists are zipped with the bean and passed to VideoListConsumer, and failures go to
 * DataConversionErrorLogger. Two helper functions turn DbVideoBean lists into AbaseBean lists
 * through different mappers.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.di.answerpage.PageComponentImpl
import app.viewmodel.rx.DataConversionErrorLogger
import app.viewmodel.rx.DbVideoWithImageMapper
import app.viewmodel.rx.NonEmptyVideoListPredicate
import app.viewmodel.rx.VideoItemMapper
import app.viewmodel.rx.VideoListConsumer
import app.viewmodel.rx.VideoTagZipMapper
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.network.netrequest.NetRepository
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoInfoListViewModel : BaseViewModelB() {
    /**
     * Filled by the injector in init, so it is set before initData can use it.
     */
    @Inject
    lateinit var userInfoCache: UserManager
    lateinit var context: VideoInfoListActivity
    private val repository by lazy { NetRepository() }
    var uiData = MutableLiveData<List<AbaseBean>>()
    val errMsg = MutableLiveData<String>()

    init {
        PageComponentImpl.builder().build().inject(this)
    }

    /**
     * Must run first: getCompleteVideoData reads context resources.
     */
    fun initData(context: VideoInfoListActivity) {
        this.context = context
        // The activity's VideoBaseBean (read in its initView) drives the query.
        getCompleteVideoData(context.videoBaseBean)
    }
    /**
     * flatMap runs DbVideoWithImageMapper per entry. toList then emits one list when the source
     * completes; an empty input yields one empty list. If inner observables are asynchronous, the
     * output order may differ from the input order.
     */
    fun cleanDataThree(list: List<DbVideoBean>): Observable<MutableList<AbaseBean>> {
        return Observable.fromIterable(list)
            .flatMap(DbVideoWithImageMapper)
            .toList()
            .toObservable()
    }

    /**
     * Same shape as cleanDataThree, but each entry goes through a VideoItemMapper bound to this
     * view model.
     */
    fun cleanDataTwo(list: List<DbVideoBean>): Observable<MutableList<AbaseBean>> {
        return Observable.fromIterable(list)
            .flatMap(VideoItemMapper(this))
            .toList()
            .toObservable()
    }

    private fun getCompleteVideoData(intendData: VideoBaseBean) {
        val appID = userInfoCache.getAppID()
        val videoId = intendData.videoPath
        // wx is true only when the bean's tag equals the video_management_tag_already string
        // exactly.
        val wx = intendData.tag ==
                context.resources.getString(R.string.video_management_tag_already)
        val phone = userInfoCache.userPhone
        val result = VideoDownloadUtil.buildQuery(phone, appID.toLong(), videoId, 5, wx)
        // RxQuery re-emits whenever the queried data changes, so the consumer can run several
        // times. Because observeOn comes before filter, the predicate and the mapper both run on
        // the main thread.
        addDisposable(
            RxQuery.observable(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NonEmptyVideoListPredicate(this))
                .flatMap(VideoTagZipMapper(this, intendData))
                .subscribe(
                    VideoListConsumer(this),
                    DataConversionErrorLogger
                )
        )
    }
}
