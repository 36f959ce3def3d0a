/*
 * Builds the data behind a video catalogue screen for the function point whose name was read from
 * VideoBookCommonData when the presenter was created. loadMenuWithRecord zips four background
 * sources into one combiner: the last-played record, the remote catalogue, the locally downloaded
 * videos gathered into a map, and per-book VIP info. buildBookMenu nests catalogue data as books,
 * chapter headers, chapter rows and video items, and attaches Intents for the player and practice
 * screens. The preview tag climbs the same path upward: a video matching the record ID marks its
 * chapter row, then its chapter header, then its book item.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import app.codes.CodeListBuilder
import app.util.DateUtils
import app.util.UserManager
import app.util.VideoDownloadUtil
import app.util2.StrUtil
import com.blankj.utilcode.util.StringUtils
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.BookData
import com.norvetec.baodian.entity.BookVipSingle
import com.norvetec.baodian.entity.ChapterVideoData
import com.norvetec.baodian.entity.KnowledgeVideoData
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VideoMenuPresenter(val activity: Activity) : BaseRepository(activity) {
    /**
     * Both fields are copied once at construction, so later changes to VideoBookCommonData are not
     * seen here; funName drives every branch on function names below.
     */
    val funName = VideoBookCommonData.instance.funMame
    val isVip = VideoBookCommonData.instance.vip

    /**
     * 视频列表
     */
    fun loadVideoMenu(): Observable<ArrayList<NewVideoPlayListBean<VideoListItemBean>>> {
        // The function-point name selects which locally downloaded videos belong to this screen.
        val funPointName = StrUtil.getFunPointName(
            funName, UserManager.getInstance().subjectType,
            UserManager.getInstance().appID
        )
        // zip pairs the first emission of each source, and both sources emit once, so
        // DownloadTagMerger runs at most once. findByFunctionPoint runs when this method is
        // called, on the caller's thread; subscribeOn only moves the iteration to io. toMap emits
        // its map even when there are no downloads, and for equal keys a later record replaces an
        // earlier one.
        return Observable.zip(
            Observable.fromIterable(
                VideoDownloadUtil.findByFunctionPoint(
                    UserManager.getInstance().userPhone,
                    funPointName
                )
            ).subscribeOn(Schedulers.io())//本地下载
                .observeOn(Schedulers.io()).flatMap(DbVideoPassThrough).toMap(
                    VideoCodeExtractor,
                    DbVideoIdentity
                ).toObservable().flatMap(VideoMapWrapper),
            Observable.just(VideoBookCommonData.instance.videoListDataUiBean.searchList.value),
            DownloadTagMerger
        )
    }


    /**
     *带缓存和记录的获取视频列表数据
     */
    fun loadMenuWithRecord(bookId:Int):Observable<Boolean>{
        // record_map carries the book ID as type for the catalogue request, while param below
        // holds only appID and guid for the VIP lookup.
        val record_map = HashMap<String, Any>()
        record_map.put("appID", UserManager.getInstance().appID)
        record_map.put("guid", UserManager.getInstance().guid)
        record_map.put("type", bookId)

        val param = java.util.HashMap<String, Any>()
        param["appID"] = UserManager.getInstance().appID
        param["guid"] = UserManager.getInstance().guid


        val recordObserver =
            netWorkManager.getRecord("https://exam.service.example/api/record_previous_video/get", bookId, UserManager.getInstance().appID, UserManager.getInstance().guid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(RecordVideoIdMapper)

        val remoteObservable = netWorkManager.bookVideoMenuGet("https://video.service.example/api/video_catalogue", record_map)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        val funPointName = StrUtil.getFunPointName(
            funName, UserManager.getInstance().subjectType,
            UserManager.getInstance().appID
        )
        // Built the same way as the local stream in loadVideoMenu, but with different key and
        // value mappers.
        val localObservable =
            Observable.fromIterable(
                VideoDownloadUtil.findByFunctionPoint(
                    UserManager.getInstance().userPhone,
                    funPointName
                )
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(DbVideoPassThrough)
                .toMap(
                    VideoCodeExtractor4,
                    DbVideoIdentityMapper2
                ).toObservable().flatMap(DbVideoMapObservableMapper)

        // funName is emitted once so that BookVipFetcher, given this presenter and param, runs on
        // the io scheduler.
        val bookVipObservable = Observable.just(funName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(BookVipFetcher(this,param))
        // zip waits for one item from each of the four sources and hands them to VideoMenuCombiner
        // in this order; an error from any source ends the whole stream with that error.
        return Observable.zip(recordObserver, remoteObservable, localObservable, bookVipObservable,
            VideoMenuCombiner(this)
        ) as Observable<Boolean>
    }

    /**
     * 视频清晰度列表
     */
    fun loadVideoLevels(videoCode: String): Observable<ArrayList<VideoLevelBean.DataBean>> {
        // Four request fields, all sent as strings; the video code goes out under videoID and the
        // video type under type.
        val map = HashMap<String, String>(7)
        map["type"] = VideoBookCommonData.instance.videoType.toString()
        map["appID"] = UserManager.getInstance().appID.toString()
        map["guid"] = UserManager.getInstance().guid
        map["videoID"] = videoCode
        return netWorkManager.getVideoLevel("https://video.service.example/api/video/batch/download", map)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(VideoLevelListMapper)
    }

    /**------------------------------------------------------------------------------------------------------内部方法-------------↓**/

    private fun isTypeAllowed(type: Int): Boolean {
        // Only permission values 1 and 2 allow playback, whether or not the user is a tourist: for
        // example, 1 or 2 gives true, while 0 or 3 gives false.
        if (UserManager.getInstance().isTourist && type == 1) {
            return true
        }
        return type == 2 || type == 1
    }

    /**
     * Placeholder for when there are no books: the empty state is on, the bottom layout, right
     * button and exam bar are off, and the message is built from the title name.
     */
    private fun emptyChapterList(): VideoChapterListDataUiBean {
        val bean = VideoChapterListDataUiBean()
        val bookData = VideoBookCommonData.instance
        bean.tabTitle.set(bookData.titleName)
        bean.showBottomLy.set(false)
        bean.showRightBtn.set(false)
        bean.showExamLy.set(false)
        bean.showEmpty.set(true)
        bean.emptyTxt.set(bookData.titleName + "内容暂未开放\n 敬请期待... ")
        return bean
    }

    /**
     *--------视频树
     */
    fun buildBookMenu(
        videoBeanList: ArrayList<BookData>,
        recordVideoId: Int,
        databaseVideoMap: Map<String, DbVideoBean>,
        map: Map<Int, BookVipSingle>
    ): VideoChapterListDataUiBean {
        // An empty book list gets the placeholder, but a non-empty list whose books all lack
        // chapters still returns this header, with an empty menu.
        if (videoBeanList.isNotEmpty()) {
            val bean = buildChapterHeader(false, VideoBookCommonData.instance.titleName)

            val childList = java.util.ArrayList<VideoBookItemBean>()
            videoBeanList.forEach { book ->
                val chapterList = book.data
                if (chapterList != null && chapterList.isNotEmpty()) {
                    // The book title is the part of bookName before the first underscore, e.g.
                    // Pharmacy_A gives Pharmacy; a name with no underscore is used whole.
                    val bookTitle = book.bookName.split("_")[0]
                    val item = VideoBookItemBean()
                    // The chapter header reports whether any of its videos carries the preview
                    // tag, and that becomes this book's preTag.
                    val data = buildChapterMenu(book.data, bookTitle, recordVideoId, book.bookID, databaseVideoMap,book.isVip)
                    item.preTag.set(data.isContainsPreTag)
                    item.childList.postValue(data)
                    item.itemName.set(bookTitle)
                    var isVip = false
                    // The VIP tag and expiry label apply only to these three function names; for
                    // any other, ktTag stays false even for a VIP book. This local isVip, not the
                    // class field, drives ktTag.
                    if ("HigncallVideo" == funName || "CaseExam" == funName || "ExamAnalyse" == funName) {
                        isVip = book.isVip
                        if (map.containsKey(book.bookID)) {
                            val bookVipSingle = map[book.bookID]
                            if (bookVipSingle != null && bookVipSingle.endtime.isNotEmpty()) {
                                // The end time is reformatted as yyyy.MM.dd and given an expiry
                                // suffix; a map entry with an empty endtime gets no label.
                                val dateTime = DateUtils.isoToPatternFallback(bookVipSingle.endtime, "yyyy.MM.dd")
                                item.itemEndTime.set("${dateTime}到期")
                            }
                        }
                    }
                    item.ktTag.set(isVip)
                    item.bottom.set(false)
                    childList.add(item)
                }
            }
            // Only the last book row is flagged as bottom, since every row was set to false above.
            childList.lastOrNull()?.bottom?.set(true)
            bean.menuList.postValue(childList)

            bean.showRightBtn.set(false)
            return bean
        }
        return emptyChapterList()

    }

    /**
     *-------------------构建每一节视频列表
     */
    private fun buildChapterMenu(
        rawChapters: java.util.ArrayList<ChapterVideoData>,
        chapterName: String,
        recordVideoId: Int,
        bookId:Int,
        databaseVideoMap: Map<String, DbVideoBean>,
        isVipBook:Boolean
    ): VideoChapterListDataUiBean {
        val videoChapterHeader = buildChapterHeader(true, chapterName)

        // The default of 1 remains for any function name not listed below, and for those names
        // showExam is false.
        var pointId = 1
        // pointId is sent as "type" to AnswerPageActivity. showExam decides whether the practice bar
        // is shown: for HigncallVideo it is shown only when the app is not in the Jzgc code list.
        val showExam = when (funName) {
            "HigncallVideo" -> {
                pointId = 1
                val buildJzgcCodes = CodeListBuilder.getInstance().buildJzgcCodes()
                !CodeListBuilder.containsCode(buildJzgcCodes, UserManager.getInstance().appEName)
            }
            "CaseExam" -> {//案例
                pointId = 2
                true
            }
            "PointExam" -> {//知识点
                pointId = 3
                false
            }
            "ExamAnalyse" -> {//考试分析
                pointId = 4
                true
            }
            "PerefineTest" -> {//考前精刷
                pointId = 5
                true
            }
            else -> {
                false
            }
        }


        val practiceName:String
        if (showExam) {
            // The Intent is stored on the header as testIntent. CaseExam and PerefineTest, and
            // HigncallVideo when its bar is shown, go to AnswerPageActivity: for example, CaseExam
            // sends type 2 with this book's ID.
            val bundle = Intent()
            // This branch is never taken for PointExam, because showExam is false for it; only
            // ExamAnalyse opens the level screen.
            if ("ExamAnalyse" == funName || "PointExam" == funName) {
                bundle.setClass(activity, New_Practice_level_First_Activity::class.java)
                bundle.putExtra("title", "专项练习题")
                bundle.putExtra("listType", funName)
            } else {
                bundle.setClass(activity, AnswerPageActivity::class.java)
                bundle.putExtra("TitleName", "专项练习题")
                bundle.putExtra("tags", 1)
                bundle.putExtra("type", pointId)
                bundle.putExtra("Avtivity", funName)
                bundle.putExtra("bookID", bookId)
            }
            videoChapterHeader.testIntent = bundle
            practiceName = "点击查看更多专项试题"
        }
        else{
            // Without the practice bar, the exam label is empty and testIntent is left unset.
            practiceName=""
        }
        videoChapterHeader.showExamLy.set(showExam)
        videoChapterHeader.examName.set(practiceName)
        videoChapterHeader.isBookVip=isVipBook


        val list =
            java.util.ArrayList<NewVideoPlayListBean<VideoListItemBean>>()
        var isContainsPreTag = false   //生成目录树
        rawChapters.forEach { rawChapter ->
            val title = rawChapter.chapterMenu.split("_")[0]
            val item = NewVideoPlayListBean<VideoListItemBean>()
            item.id.set(bookId)
            item.isOpen.set(false)
            item.isShowSel.set(false)
            item.isVipBook.set(isVipBook)
            item.iconID = R.drawable.shouqi_1
            item.name.set(title)
            val videoItemsRaw = rawChapter.videoResult
            val newChilds = java.util.ArrayList<VideoListItemBean>()
            var isPreTag = false
            if (videoItemsRaw != null) {
                videoItemsRaw.forEach { videos ->
                    val downloadStatus = if (databaseVideoMap.containsKey(videos.videoCode)) {
                        databaseVideoMap.getValue(videos.videoCode).downloadState
                    } else {
                        -1
                    }
                    val videoItem =
                        buildVideoItem(videos, recordVideoId, rawChapter.chapterMenu, downloadStatus,isVipBook)
                    if (videoItem.preTag.get()) {//单个视频列表是否有预习标识
                        isPreTag = true
                    }
                    newChilds.add(videoItem)
                }
            }
            // The last video in a chapter gets a transparent line color; a chapter with no videos
            // is left unchanged.
            newChilds.lastOrNull()?.showLineColor = R.color.transparent
            item.isPreTag.set(isPreTag)//视频列表是否有预习标识
            item.childList.postValue(newChilds)
            // Any chapter with a preview-tagged video sets isContainsPreTag on the header, and
            // buildBookMenu copies that to the book item.
            if (item.isPreTag.get()) {
                isContainsPreTag = true
            }
            list.add(item)
        }
        videoChapterHeader.searchList.postValue(list)
        videoChapterHeader.showRightBtn.set(false)
        videoChapterHeader.isContainsPreTag=isContainsPreTag
        videoChapterHeader.donBottomLeftBtn.set("全选")
        return videoChapterHeader
    }


    /**
     * Builds one video row. It sets the preview tag when the video's id equals recordVideoId and
     * locks selection for a positive download status. Play permission comes from the book's VIP
     * flag or from the video's own permission, and the play Intent carries the resume progress.
     */
    private fun buildVideoItem(
        rawVideo: KnowledgeVideoData,
        recordVideoId: Int,
        chapterName: String,
        dbDownloadStatus: Int,
        isVipBook: Boolean
    ): VideoListItemBean {
        val item = VideoListItemBean()
        item.itemName.set(rawVideo.videoName)

        if (recordVideoId == rawVideo.id) {
            item.preTag.set(true)
        } else {
            item.preTag.set(false)
        }
        item.canSel.set(true)
        // Status -1 and 0 keep the row selectable, and hasDownTag needs a status of exactly 5.
        if (dbDownloadStatus > 0) {
            item.canSel.set(false)
        }
        item.isSel.set(false)
        item.hasDownTag.set(dbDownloadStatus == 5)
        val allowed = isTypeAllowed(rawVideo.videoPlayPermission)
        // In a VIP book every video is playable and the free tag is hidden; otherwise, permission
        // 1 or 2 both shows the free tag and allows play.
        if (isVipBook){//看看book是否是VIP
            item.freeTag.set(false)
            item.isPlay = true
        }

        else{
            item.freeTag.set(allowed)
            item.isPlay = allowed
            item.progressTag.set(false)
        }
        val percent = rawVideo.percent
        var progress = rawVideo.progress
        // The progress label is set only for VIP books. For example, percent 45 shows 45 percent
        // played with progressTag on. Any value above 99, such as 100, shows the finished label
        // and resets progress to 0 for the player. Zero or less turns the tag off.
        if (isVipBook){
            var content = "已播$percent%"
            if (percent > 0) {
                item.progressTag.set(true)
                if (percent > 99) {
                    content = "已播完"
                    progress = 0
                }
            } else {
                item.progressTag.set(false)
            }
            item.progressContent.set(content)
        }

        item.videoCode = rawVideo.videoCode
        item.id= rawVideo.id
        item.bookID = rawVideo.bookID//当前课程ID
        item.totalProgress=  rawVideo.totalProgress
        item.progress= progress
        // The play Intent receives the full chapter name, or an empty string, and the progress
        // after any reset above.
        item.intentPlay = buildPlayIntent(rawVideo.id, progress, if (StringUtils.isEmpty(chapterName)) "" else chapterName)

        return item
    }

    /**
     * The parent label depends on funName. The first listed group uses the chapter name, or a
     * default list label when that is empty. msqtfdk and gpkdcck always get the default label,
     * PaperVideo gets a fixed label, and all other names get the raw chapter name.
     */
    private fun buildPlayIntent(videoId: Int, progress: Int, chapterName: String): Intent {
        val intent = Intent(activity, VideoPlayerActivity::class.java)
        intent.putExtra("VideoFunction", funName)
        intent.putExtra("progress", progress)
        intent.putExtra("videoId", videoId)
        fun parentCaseExam(): String {
            return if (chapterName.isEmpty()) "视频列表" else chapterName
        }
        val parent = when (funName) {
            "PracticalSkill", "SpeakError", "PointExam", "HigncallVideo", "zdaljjk", "jmdc",
            "CaseExam", "SprintOldExam", "ExamAnalyse", "PerefineTest" -> parentCaseExam()
            "msqtfdk", "gpkdcck" -> "视频列表"
            "PaperVideo" -> "论文指导视频"
            else -> chapterName
        }
        intent.putExtra("parent", parent)
        return intent
    }

    /**
     *构建视频目录头部
     */
    private fun buildChapterHeader(
        isChapter: Boolean,
        chapterName: String
    ): VideoChapterListDataUiBean {
        // Both book-level and chapter headers start here: they get the batch-download right-button
        // label, the bottom layout and empty state hidden, and an empty message preset from the
        // title name.
        val bean = VideoChapterListDataUiBean()
        bean.tabTitle.set(chapterName)
        bean.tabRightBtn.set("批量下载")
        bean.showBottomLy.set(false)
        bean.showEmpty.set(false)
        bean.emptyTxt.set(VideoBookCommonData.instance.titleName + "内容暂未开放\n 敬请期待... ")
        return bean
    }

    /**------------------------------------------------------------------------------------------------------内部方法-------------↑**/
}
