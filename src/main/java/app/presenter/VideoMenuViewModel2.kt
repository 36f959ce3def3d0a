/*
 * Builds the view beans for a video menu screen. loadMenu zips four Observables: the last-played
 * video id, the server video catalogue, the local download records and a sprint flag. It passes
 * them, with this model, to VideoMenuCombiner2. buildMenuUiBean, buildSearchUiBean and
 * buildVideoItem turn chapters and videos into nested VideoListDataUiBean objects, and
 * createHeaderBean chooses the exam button for each funName. Settings come from the shared
 * VideoMenuCommonData.instance. List contents are handed over with postValue, so observers may get
 * them after a builder returns.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MenuCommonBean
import com.norvetec.baodian.entity.VideoListDataUiBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.entity.VideoMenuItemBean
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.util2.StrUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VideoMenuViewModel2(context: Activity) : BaseRepository(context) {

    /**
     * Read once when the model is constructed, so later changes on the shared instance are not
     * seen here. It decides between progress and trial tags on items and whether the right header
     * button shows.
     */
    val vip = VideoMenuCommonData.instance.vip
    /**
     * Also read once at construction. It chooses the exam button in createHeaderBean and the
     * parent label in buildPlayIntent, and it is sent to the player as VideoFunction.
     */
    val funName = VideoMenuCommonData.instance.funMame
    val activity = context

    /**
     * Looks up the stored download records for the user's phone and this function point. The
     * lookup runs on the calling thread; only the later steps run on io. toMap collects all
     * records into one map, and an empty record list still yields one empty map. That map is
     * zipped through VideoDownloadStateMerger with the shared search list's current value, which
     * is emitted once, so the zip emits at most once.
     */
    fun loadSearchList(): Observable<java.util.ArrayList<VideoListItemBean>> {
        val list: List<DbVideoBean> =
            VideoDownloadUtil.findByFunctionPoint(
                UserManager.getInstance().userPhone, StrUtil.getFunPointName(
                    funName, UserManager.getInstance().subjectType, UserManager.getInstance()
                        .appID
                )
            )

        return Observable.zip(
            Observable.fromIterable<DbVideoBean>(list)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(VideoObservableWrapper)
                .toMap(VideoCodeExtractor2, DbVideoIdentity2)
                .toObservable()
                .flatMap(MapIdentityObservable),
            Observable.just(
                VideoMenuCommonData.instance
                    .videoListDataUiBean
                    .searchList.value
            ),
            VideoDownloadStateMerger
        )
    }

    /**
     * Empty-state bean: the header title is taken from shared data and the bottom bar, right
     * button and exam layout are hidden. Its text is the title followed by a not-yet-open notice.
     * Used for an empty chapter list and for a negative sprintType in loadMenu.
     */
    fun createEmptyUiBean(): VideoListDataUiBean {
        val uiBean = VideoListDataUiBean()
        uiBean.tabTitle.set(VideoMenuCommonData.instance.titleName)
        uiBean.showBottomLy.set(false)
        uiBean.showRightBtn.set(false)
        uiBean.showExamLy.set(false)
        uiBean.showEmpty.set(true)
        uiBean.emptyTxt.set(
            VideoMenuCommonData.instance.titleName +
                    "内容暂未开放\n 敬请期待... "
        )
        return uiBean
    }


    /**
     * Top-level menu bean with one VideoMenuItemBean per chapter, each holding that chapter's list
     * from buildSearchUiBean; an empty input list returns the empty-state bean.
     */
    fun buildMenuUiBean(
        list: List<MenuCommonBean>,
        videoId: Int,
        dbVideoMap: Map<String, DbVideoBean>,
        fullVideo: Boolean
    ): VideoListDataUiBean {
        if (list.isNotEmpty()) {
            // By position, false goes to createHeaderBean's fullVideo parameter and this method's
            // fullVideo goes to its containsTest. For zdaljjk, the exam layout then shows here
            // only when cenNum is above 1. buildSearchUiBean passes true, so there it shows only
            // when cenNum is 1 or less.
            val uiBean = createHeaderBean(false, "", fullVideo)
            val uiItemBeans = ArrayList<VideoMenuItemBean>()
            for (w: MenuCommonBean in list) {
                val videoList = w.videoResult
                // Skipping empty chapters keeps buildSearchUiBean from calling last() on an empty
                // list. If every chapter is skipped, an empty menu list is posted instead of the
                // empty-state bean.
                if (videoList == null || videoList.isEmpty()) continue;
                val videoMenuItemBean = VideoMenuItemBean()
                val itemBean = buildSearchUiBean(
                    menuCommonBeanList = w.videoResult,
                    parentName = w.chapterMenu,
                    videoId = videoId,
                    dbVideoMap = dbVideoMap,
                    fullVideo = fullVideo
                )
                // Flags the chapter that holds the row matching videoId.
                videoMenuItemBean.preTag.set(itemBean.isContainsPreTag)
                videoMenuItemBean.childList.postValue(itemBean)
                videoMenuItemBean.itemName.set(w.chapterMenu)
                uiItemBeans.add(videoMenuItemBean)
            }
            // postValue delivers to observers later on the main thread, so this method can run on
            // an io thread.
            uiBean.menuList.postValue(uiItemBeans)
            uiBean.showRightBtn.set(false)
            return uiBean
        } else {
            return createEmptyUiBean()
        }
    }

    /**
     * Flat video list for one chapter; isContainsPreTag reports whether any row matches videoId.
     * menuCommonBeanList must not be empty, because last() throws NoSuchElementException on an
     * empty list.
     */
    fun buildSearchUiBean(
        menuCommonBeanList: List<MenuCommonBean>,
        parentName: String,
        videoId: Int,
        dbVideoMap: Map<String, DbVideoBean>,
        fullVideo: Boolean
    ): VideoListDataUiBean {
        val uiBean = createHeaderBean(true, parentName, fullVideo)
        var containsPreTag = false
        var videoListItemUiBean: VideoListItemBean
        val uiItemBeans: ArrayList<VideoListItemBean> = ArrayList()
        for (w: MenuCommonBean in menuCommonBeanList) {
            // Videos without a stored record get -1, which buildVideoItem treats like 0:
            // selectable and without the downloaded tag.
            val downloadState = if (dbVideoMap.containsKey(w.videoCode)) {
                dbVideoMap.getValue(w.videoCode).downloadState
            } else {
                -1
            }
            videoListItemUiBean =
                buildVideoItem(w, videoId, parentName, downloadState)
            if (videoListItemUiBean.preTag.get()) {
                containsPreTag = true
            }
            uiItemBeans.add(videoListItemUiBean)
        }
        // Removes the divider colour from the final row only.
        uiItemBeans.last().showLineColor = R.color.transparent
        uiBean.searchList.postValue(uiItemBeans)
        // The right header button, labelled by createHeaderBean, shows only when vip is true.
        uiBean.showRightBtn.set(vip)
        uiBean.isContainsPreTag = containsPreTag
        uiBean.donBottomLeftBtn.set("全选")
        return uiBean
    }


    /**构建视频播放列表item*/
    private fun buildVideoItem(
        w: MenuCommonBean,
        videoId: Int,
        parentName: String,
        downloadState: Int
    ): VideoListItemBean {
        val videoListItemUiBean = VideoListItemBean()
        videoListItemUiBean.itemName.set(w.videoName)

        // Only the row whose id equals videoId gets preTag; buildSearchUiBean lifts this flag to
        // the chapter.
        if (videoId == w.id) videoListItemUiBean.preTag.set(true)
        else videoListItemUiBean.preTag.set(false)
        videoListItemUiBean.canSel.set(true)
        // Any download state above 0 takes the row out of selection; -1 and 0 leave it selectable.
        if (downloadState > 0) videoListItemUiBean.canSel.set(false)
        videoListItemUiBean.isSel.set(false)

        // 下载状态 5 表示已下载完成
        videoListItemUiBean.hasDownTag.set(downloadState == 5)
        // VIP users get every row playable with the free tag hidden, whatever the permission. For
        // others, canPlay sets both the free tag and isPlay.
        var play = canPlay(w.videoPlayPermission)
        if (vip) {            //VIP显示进度
            videoListItemUiBean.freeTag.set(false)
            videoListItemUiBean.isPlay = true
        } else {             //非VIP显示试学
            videoListItemUiBean.freeTag.set(play)
            videoListItemUiBean.isPlay = play
            videoListItemUiBean.progressTag.set(false)
        }
        val percent: Int = w.percent
        var progress: Int = w.progress
        // Example: percent 45 gives the label 已播45% with progressTag on. Percent 100 gives 已播完 and
        // resets progress to 0. Percent 0 or below hides the tag but still sets the label.
        if (vip) {
            var progressContentString = "已播$percent%"
            if (percent > 0) {
                videoListItemUiBean.progressTag.set(true)
                if (percent > 99) {
                    progressContentString = "已播完"
                    progress = 0
                }
            } else {
                videoListItemUiBean.progressTag.set(false)
            }
            videoListItemUiBean.progressContent.set(progressContentString)
        }
        videoListItemUiBean.videoCode = w.videoCode
        videoListItemUiBean.id = w.id
        videoListItemUiBean.allTestID = w.allTestID
        videoListItemUiBean.childTableID = w.childTableID
        videoListItemUiBean.totalProgress = w.totalProgress
        videoListItemUiBean.progress = progress
        // Built after the reset above, so a finished video's intent carries progress 0 rather than
        // w.progress.
        videoListItemUiBean.intentPlay = buildPlayIntent(w.id, progress, parentName)
        return videoListItemUiBean
    }

    /**
     * The parent extra keeps parentName except in these cases. msqtfdk and gpkdcck always get
     * 视频列表, and PaperVideo always gets 论文指导视频. jmdc, SprintOldExam, zdaljjk and SpeakError get
     * 视频列表 only when parentName is empty.
     */
    private fun buildPlayIntent(hasRecordVideoId: Int, progress: Int, parentName: String): Intent {
        val it = Intent(activity, VideoPlayerActivity::class.java)
        it.putExtra("VideoFunction", funName)
        it.putExtra("progress", progress)
        it.putExtra("videoId", hasRecordVideoId)
        var defaultParentName = parentName
        when (funName) {
            "msqtfdk" -> defaultParentName = "视频列表"
            "gpkdcck" -> defaultParentName = "视频列表"
            "jmdc" -> {
                if (parentName.isEmpty()) {
                    defaultParentName = "视频列表"
                }
            }
            "SprintOldExam" -> {
                if (parentName.isEmpty()) {
                    defaultParentName = "视频列表"
                }
            }
            "zdaljjk" -> {
                if (parentName.isEmpty()) {
                    defaultParentName = "视频列表"
                }
            }
            "SpeakError" -> {
                if (parentName.isEmpty()) {
                    defaultParentName = "视频列表"
                }
            }
            "PaperVideo" -> defaultParentName = "论文指导视频"
        }
        it.putExtra("parent", defaultParentName)
        return it
    }

    /**
     * Returns true for permission 1 or 2 and false for any other value. The tourist branch only
     * returns true for 1, which the second check also gives.
     */
    private fun canPlay(videoPlayPermission: Int): Boolean {

        return if (UserManager.getInstance().isTourist && videoPlayPermission == 1) {
            true
        } else {
            videoPlayPermission == 2 || videoPlayPermission == 1
        }
    }

    /**
     * Header bean used at both the menu and list levels. For each funName it decides whether the
     * exam layout shows, the button text and the intent to open. testIntent is set only when
     * showExam is true. Any funName other than zdaljjk, jmdc and SpeakError leaves the layout
     * hidden with an empty button name.
     */
    private fun createHeaderBean(
        fullVideo: Boolean,
        parentName: String,
        containsTest: Boolean
    ): VideoListDataUiBean {
        val uiBean = VideoListDataUiBean()
        uiBean.tabTitle.set(VideoMenuCommonData.instance.titleName)
        uiBean.tabRightBtn.set("批量下载")
        uiBean.showBottomLy.set(false)
        uiBean.showEmpty.set(false)


        var showExam = false
        var btnName = ""
        when (funName) {
            "zdaljjk" -> {       ///案例专项
                if (VideoMenuCommonData.instance.cenNum > 1) {
                    showExam = !fullVideo
                } else {
                    showExam = fullVideo
                }
                val it = Intent(activity, AnswerPageActivity::class.java)
                it.putExtra("Avtivity", "ZDALTEST")
                it.putExtra("TitleName", "专项练习题")
                it.putExtra("tags", 1)
                it.putExtra("type", 2)
                it.putExtra("signName", 6)
                if (showExam) uiBean.testIntent = it
                btnName = "案例专项题练习合集"

            }
            "jmdc" -> {  ///就考这些
                // Same cenNum split as zdaljjk, but it also needs containsTest. Both callers fill
                // containsTest from their own fullVideo, so with fullVideo false the layout never
                // shows here.
                showExam = if (VideoMenuCommonData
                        .instance.cenNum > 1
                ) {
                    !fullVideo && containsTest
                } else {
                    fullVideo && containsTest
                }
                val it = Intent()
                it.setClass(activity, CurrencyListActivity::class.java)
                it.putExtra(activity.resources.getString(R.string.intent_tag_tag), "SprintPackageActivity")
                it.putExtra(
                    activity.resources.getString(R.string.intent_tag_name), "就考这些"
                )
                it.putExtra(
                    activity.resources.getString(R.string.intent_tag_isvip),
                    true
                )
                if (showExam) uiBean.testIntent = it
                btnName = "查看“就考这些”资料包"
            }
            "SpeakError" -> {
                // Only subject types 3, 4 and 1, 2 have branches; any other type keeps the exam
                // layout hidden.
                when (UserManager.getInstance().subjectType) {
                    3, 4 -> {
                        showExam = if (VideoMenuCommonData.instance.cenNum > 1
                        ) {
                            !fullVideo
                        } else fullVideo
                        val it = Intent(activity, AnswerPageActivity::class.java)
                        it.putExtra("Avtivity", "YHYCTEST")
                        it.putExtra("TitleName", "专项练习题")
                        it.putExtra("tags", 1)
                        it.putExtra("type", 1)
                        it.putExtra("signName", 7)
                        if (showExam) uiBean.testIntent = it
                        btnName = "精选易错题练习合集"
                    }
                    1, 2 -> {
                        // Can be true only through buildSearchUiBean, which passes true, and only
                        // when cenNum is above 1. This branch also passes parentName as
                        // specialBookID.
                        showExam = fullVideo && VideoMenuCommonData.instance.cenNum > 1
                        val it = Intent(activity, AnswerPageActivity::class.java)
                        it.putExtra("Avtivity", "ZXZLTEST")
                        it.putExtra("specialBookID", parentName)
                        it.putExtra("TitleName", "专项练习题")
                        it.putExtra("tags", 1)
                        it.putExtra("type", 1)
                        it.putExtra("signName", 7)
                        if (showExam) uiBean.testIntent = it
                        btnName = "点击查看更多专项试题"
                    }
                }
            }
        }
        uiBean.showExamLy.set(showExam)
        uiBean.examName.set(btnName)
        return uiBean
    }

    /***
     * 合并顺序：上次播放视频ID a0
     * 视频列表 a1
     * 视频下载数据 a2
     * sprintType 是否为 4 a3
     * */
    fun loadMenu(sprintType: Int): Observable<Boolean> {

        val map = HashMap<String, Any>()
        map["appID"] = UserManager.getInstance().appID
        map["guid"] = UserManager.getInstance().guid
        map["type"] = sprintType

        // A negative sprintType makes no request. The empty-state bean is stored in the shared
        // data and true is emitted at once.
        if (sprintType < 0) {
            val uiBean = createEmptyUiBean()
            VideoMenuCommonData.instance.videoMenuDataUiBean = uiBean
            return Observable.just(true)
        }

        // Each source below runs on io, and the download-record lookup runs at call time. zip
        // waits until every source has emitted once. An error in any source errors the result, and
        // a source that completes without a value means nothing is emitted.
        val lastVideoIdObservable: Observable<Int> =
            netWorkManager.getRecord(
                "https://records.example/api/record_previous_video/get",
                sprintType,
                UserManager.getInstance().appID,
                UserManager.getInstance().guid
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(VideoIdMapper)

        ///获取视频列表
        val catalogueObservable = netWorkManager.commonVideoMenuGet(
            "https://media.example/api/video_catalogue",
            map
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        /***获取视频下载状态*/
        val dbVideoObservable = Observable.fromIterable(
            VideoDownloadUtil.findByFunctionPoint(
                UserManager.getInstance().userPhone, StrUtil.getFunPointName(
                    funName, UserManager.getInstance().subjectType, UserManager.getInstance()
                        .appID
                )
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(DbVideoPassThrough2)
            .toMap(VideoCodeMapper, DbVideoIdentityMapper)
            .toObservable()
            .flatMap(MapToObservableMapper)

        // The flag is true only for sprintType 4. SprintConfigQuery, given this model, turns it
        // into the fourth zip value.
        val sprintExamObservable =
            Observable.just(if (sprintType == 4) true else false).flatMap(SprintConfigQuery(this))

        // VideoMenuCombiner2 gets this model and sprintType along with the four values and
        // produces the single Boolean the caller receives.
        val videoMenuObservable =
            Observable.zip(
                lastVideoIdObservable,
                catalogueObservable,
                dbVideoObservable,
                sprintExamObservable,
                VideoMenuCombiner2(
                    this, sprintType
                )
            )
        return videoMenuObservable
    }


    /**
     * Requests level data for the videoID s. It sends the shared videoType and the user's appID
     * and guid as strings, and maps the response with VideoLevelMapper on the io scheduler.
     */
    fun fetchVideoLevels(s: String): Observable<ArrayList<VideoLevelBean.DataBean>> {

        val params = HashMap<String, String>(7)
        params["type"] = VideoMenuCommonData.instance.videoType.toString()
        params["appID"] = UserManager.getInstance().appID.toString()
        params["guid"] = UserManager.getInstance().guid
        params["videoID"] = s
        return netWorkManager.getVideoLevel(
            "https://media.example/api/video/batch/download",
            params
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(Schedulers.io()).flatMap(
            VideoLevelMapper
        )

    }

}
