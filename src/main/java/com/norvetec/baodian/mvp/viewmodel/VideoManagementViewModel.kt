/*
 * Loads the current app's video records from ObjectBox, picked by the activity's tag, and turns
 * them into a grouped, labelled list for the video management screen. initData stores the activity
 * and builds one of three queries. cleanDataForDb subscribes to that query, so each change to the
 * matching records runs the pipeline again. Records are mapped to VideoBaseBean, duplicates are
 * dropped, each remaining entry gets a count label and a picture, and the list goes to
 * VideoListSetter. initData must run first, because later steps read context for its tag and
 * string resources.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.di.answerpage.PageComponentImpl
import app.util2.PictureUtil
import app.viewmodel.rx.ConvertErrorLogger
import app.viewmodel.rx.EmptyListFilter2
import app.viewmodel.rx.NotTrialVersionFilter
import app.viewmodel.rx.VideoListSetter
import app.viewmodel.rx.VideoStateMapper
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import app.util.ObjectBoxProvider
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import io.objectbox.query.Query
import io.objectbox.rx.RxQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoManagementViewModel : BaseViewModelB() {
    @Inject
    lateinit var userInfoCache: UserManager
    lateinit var context: VideoManagementActivity
    var uiData = MutableLiveData<MutableList<VideoBaseBean>>()
    val errMsg = MutableLiveData<String>()

    init {
        // Injection runs at construction, so userInfoCache is ready before initData filters by
        // appID.
        PageComponentImpl.builder().build().inject(this)
    }

    fun initData(context: VideoManagementActivity) {
        this.context = context
        // downloadState 5 marks a finished download
        when (context.tag) {
            "Caching" -> {
                val builder = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java).query()
                // All three queries restrict records to the current appID; a tag outside the three
                // cases builds no query and loads nothing.
                builder.equal(DbVideoBean_.appID, userInfoCache.appID.toLong())
                builder.notEqual(DbVideoBean_.downloadState, 5L)
                val query = builder.build()
                cleanDataForDb(query)
            }
            "CacheCompletion" -> {
                val builder = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java).query()
                builder.equal(DbVideoBean_.appID, userInfoCache.appID.toLong())
                builder.equal(DbVideoBean_.downloadState, 5L)
                val query = builder.build()
                cleanDataForDb(query)
            }
            "AllVideo" -> {
                val builder = ObjectBoxProvider.getBoxStore().boxFor(DbVideoBean::class.java).query()
                builder.equal(DbVideoBean_.appID, userInfoCache.appID.toLong())
                val query = builder.build()
                cleanDataForDb(query)
            }
        }
    }

    private fun cleanDataForDb(query: Query<DbVideoBean>) {
        // RxQuery emits the current result and again after later box changes; addDisposable hands
        // the subscription to the base class. The second flatMap passes both the deduplicated list
        // and the full mapped list, because countNumber counts over the full one.
        addDisposable(RxQuery.observable(query).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(EmptyListFilter2(this))
            .filter(NotTrialVersionFilter(this))
            .flatMap { datas -> cleanData(datas, context.tag) }
            .flatMap { datas ->
                Observable.just(countNumber(removeDuplicateDatas(datas, context.tag), datas))
            }
            .subscribe(VideoListSetter(this), ConvertErrorLogger.instance))
    }

    private fun cleanData(list: MutableList<DbVideoBean>, tag: String): Observable<MutableList<VideoBaseBean>> {

        // Each record goes through VideoStateMapper, and toList gathers everything it emits into
        // one list per query result.
        return Observable.fromIterable(list)

            .flatMap(VideoStateMapper(this, tag))
            .toList()
            .toObservable()
    }

    private fun countNumber(list: MutableList<VideoBaseBean>, allEntries: MutableList<VideoBaseBean>): MutableList<VideoBaseBean> {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            var count = 0
            // Counts entries with the same currentName in the list before deduplication; three
            // mapped entries named A that collapse into one give it a count of 3.
            for (bean in allEntries) {
                if (bean.currentName == current.currentName) {
                    count++
                }
            }
            // Entries named with the task string are labelled as pending downloads, and all others
            // as downloaded.
            if (current.currentName == context.resources.getString(R.string.video_management_tag_task)) {
                current.label = "即将下载" + count + "个视频"
            } else {
                current.label = "已下载" + count + "个视频"
            }
            current.resourceId = PictureUtil.getPictureResId(current.currentName)
        }
        return list
    }

    private fun removeDuplicateDatas(list: MutableList<VideoBaseBean>, tag: String): MutableList<VideoBaseBean> {
        //删除重复
        val linkedHashSet: LinkedHashSet<VideoBaseBean> = LinkedHashSet(list)
        val arrayList = ArrayList<VideoBaseBean>(linkedHashSet)
        var temp: VideoBaseBean? = null
        if (tag == "AllVideo") {
            //移动全部视频列表数据
            if (arrayList[0].tag != context.resources.getString(R.string.video_management_tag_process)) {
                val iterator = arrayList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.tag == context.resources.getString(R.string.video_management_tag_process)) {
                        iterator.remove()
                        temp = next
                    }
                }
                if (temp != null) {
                    arrayList.add(0, temp)
                }
            }
        }
        return arrayList
    }
}
