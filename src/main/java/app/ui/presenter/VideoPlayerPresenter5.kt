/*
 * Drives the video player screen. loadVideoList reads the book and list positions from the
 * launching intent, starts observing showData and requests the catalogue. The playlist held in
 * showData backs the expandable list adapter. Playing an item goes through playOrPurchase: it
 * reports the outgoing item's progress, moves childPosition, then calls loadVideo, which marks the
 * item as playing and requests its play URL. Each request runs on the io scheduler, delivers on
 * the main thread and joins disposables, so they can all be cancelled together. The callback
 * objects are handed this presenter.
 */
package app.ui.presenter

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import app.course.pay.adapter.expand.TeacherListAdapter
import app.course.pay.adapter.expand.NewVideoPlayListAdapter
import app.mvp.contract.VideoPlayContract
import app.presenter.VideoPlayerModel
import app.util.FpPermissionManager
import app.util.UserManager
import app.util2.PageRouter
import app.util2.StrUtil
import com.blankj.utilcode.util.ToastUtils
import com.fenvatec.ksbao.baselib.entity.SerializableMap
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoTeacherBean
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.service.MainService
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import com.norvetec.baodian.utils.WordUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class VideoPlayerPresenter5 internal constructor(context: VideoPlayerActivity) : VideoPlayContract.VideoPlayerActions {

    val activity: VideoPlayerActivity = context
    var expandList: ExpandableListView = context.expandableList
    /**
     * Holds every subscription started here, so clearing it cancels all pending requests at once.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the current playlist. Its childList is itself LiveData, and most methods unwrap both
     * with !!, so they throw if showData holds no value yet.
     */
    var showData = MutableLiveData<NewVideoPlayListBean<VideoListItemBean>>()
    var bookId: Int = 0
    /**
     * Both positions stay -1 until loadVideoList reads them from the launching intent; every list
     * lookup indexes childList by childPosition, so it must be valid before playback.
     */
    var groupPosition = -1
    var childPosition = -1
    /**
     * Set only in loadVideo, so submitFeedback before the first play throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: VideoListItemBean
    /**
     * Module code parsed from functionName in loadVideoList. It is sent as the type with the
     * service start, progress, feedback and play URL requests.
     */
    var videoType: Int = 0
    var menuType: Int = 0
    private var dataRepository: VideoPlayerModel
    var adapter: NewVideoPlayListAdapter<VideoListItemBean>
    /**
     * Set in loadVideoList. When it equals SpeakPoint, loadVideo updates the question button, and
     * showBuyDialog5 derives the fun point name from it.
     */
    var functionName = ""
    /**
     * Millisecond timestamp that reportCurrentProgress subtracts from the current time to get the
     * seconds watched.
     */
    var startTime: Long = 0

    /**
     * The adapter starts with an empty NewVideoPlayListBean and gets its click listener before it
     * is attached to the list, and only then is group 0 expanded.
     */
    init {
        expandList.setGroupIndicator(null)
        dataRepository = VideoPlayerModel(activity)
        adapter = NewVideoPlayListAdapter(activity, R.layout.new_binding_menu_item, R.layout.new_binding_child_item, NewVideoPlayListBean())
        bindAdapter()
        expandList.setAdapter(adapter)
        expandList.expandGroup(0)
    }

    /**
     * Starts MainService with tag extra 2 and a SerializableMap under map. The map holds the
     * current item's id, the module type, appID and guid. The item is looked up by childPosition,
     * which must index childList.
     */
    fun startPlayService() {
        val item = showData.value!!.childList.value!![childPosition]
        val params = HashMap<String, String>()
        params["type"] = videoType.toString()
        params["appID"] = UserManager.getInstance().appID.toString()
        params["videoID"] = item.id.toString()
        params["guid"] = UserManager.getInstance().guid

        val serializableMap = SerializableMap()
        serializableMap.map = params
        val intent = Intent(activity, MainService::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), 2)
        intent.putExtra("map", serializableMap)
        activity.startService(intent)
    }


    /**
     * 绑定点击事件回调
     */
    private fun bindAdapter() {
        val itemListener = VideoItemClickListener(this)
        adapter.mListener = itemListener
    }


    private fun init() {
    }


    /**
     * 观察数据的改变
     */
    private fun observeShowData() {
        // The observer is tied to the activity's lifecycle, so LiveData stops delivering once the
        // activity is destroyed.
        showData.observe(activity, PlayListObserver(this))
    }

    /**
     * Reports the current item in clear mode. Switching items in playOrPurchase uses the non-clear
     * mode instead.
     */
    fun reportProgress() {
        reportCurrentProgress(true)
    }


    /**
     * Advances only when a later item exists. Example: with five items (lastIndex 4),
     * childPosition 3 moves to item 4, while childPosition 4 does nothing. A non-playable next
     * item opens the buy dialog instead.
     */
    override fun next() {
        val listBeans = showData.value!!.childList.value!!
        val lastIndex = listBeans.lastIndex
        if (lastIndex > childPosition) {//没有播放到最后一个
            playOrPurchase(childPosition + 1)
        }
    }


    /**
     * Three outcomes: a playable item that is not already playing starts, the item already playing
     * only shows a toast, and an item whose isPlay is false opens the purchase dialog.
     */
    fun playOrPurchase(position: Int) {
        val item = showData.value!!.childList.value!![position]
        if (item.isPlay) {//播放
            if (!item.isPlaying.get()) {//不是正在播放
                // Progress must be reported before childPosition changes, because
                // reportCurrentProgress reads childPosition. Swapping these two lines would report
                // the new item instead of the one being left.
                reportCurrentProgress(false)
                childPosition = position
                // The arguments are ignored; loadVideo always plays the item at childPosition.
                loadVideo("", "")
            } else {
                ToastUtils.showShort("您选择的视频正在播放中！")
            }
        } else {//否则就购买
            // Passes the functionName field, which showBuyDialog5 also reads directly, so both of
            // its name lookups see the same value here.
            showBuyDialog5(functionName)
        }
    }

    /**
     * Escapes the item's knowledge text as HTML first, then passes it through formatBookImages
     * with bookId, and shows the result in the activity's HTML detail view.
     */
    fun showKnowledge(itemBean: VideoListItemBean) {
        val oldStr = itemBean.knowledgeTxt
        val wordUtils = WordUtils(activity)
        val newStr = wordUtils.formatBookImages(wordUtils.escapeHtml(oldStr), bookId)
        activity.showDetailHtml(newStr)
    }

    /**
     * deviceType is fixed at 1, and the request's feedbackType is filled from videoType.
     */
    override fun submitFeedback(errorType: String?, feedbackContent: String?, feedbackType: String?) {
        val params = HashMap<String, Any?>()
        params["guid"] = UserManager.getInstance().guid
        params["appID"] = UserManager.getInstance().appID
        params["deviceType"] = 1
        params["videoID"] = currentItem.id
        params["errorType"] = errorType
        params["feedbackContent"] = feedbackContent
        params["feedbackType"] = videoType
        val disposable = dataRepository.submitFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlayerFeedbackConsumer(this), FeedbackErrorLogger.instance)
        disposables.add(disposable)
    }

    /**
     * Everything the request needs comes from the intent and functionName. observeShowData is
     * called here, so the list observer is registered when the catalogue request starts.
     */
    override fun loadVideoList(playId: String?, title: String?, functionName: String) {
        val intent = activity.intent
        // bookID falls back to 0 when the extra is absent.
        bookId = intent.getIntExtra("bookID", 0)
        groupPosition = intent.getIntExtra("groupPosition", -1)
        childPosition = intent.getIntExtra("childPosition", -1)
        // videoType is derived here, before any request that sends it.
        videoType = PageRouter.getInstance(activity).parseModuleCode(functionName)
        this.functionName = functionName
        observeShowData()
        init()
        activity.showLoading2()
        val disposable = dataRepository.loadCatalogue(bookId, groupPosition, childPosition, functionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoListMapConsumer(this, functionName), VideoListErrorConsumer(this))
        disposables.add(disposable)
    }

    /**
     * 上报当前视频的观看时长和进度
     */
    private fun reportCurrentProgress(clearMode: Boolean) {
        // Elapsed milliseconds since startTime, truncated to Int. A negative difference counts as
        // 0 seconds. Example: 95,400 ms becomes 95 seconds through integer division.
        val realTimeSpent = (System.currentTimeMillis() - startTime).toInt()
        val rtSeconds = if (realTimeSpent < 0) {
            0
        } else {
            realTimeSpent / 1000
        }
        // A null childList skips the whole report, but showData.value itself must be non-null.
        val listBeans = showData.value!!.childList.value
        listBeans?.let { items ->
            val item = items[childPosition]
            val id = item.id
            val
                    // Example: a playlist named A and an item named B give {"one":"A","two":"B"}.
                    completeJson = "{\"one\":\"" + showData.value!!.name.get() + "\",\"two\":\"" + item.itemName
                    .get() + "\"}"
            dataRepository.reportVideoProgress(id, completeJson, rtSeconds)

            val appId = UserManager.getInstance().appID
            val params = HashMap<String, Any?>()
            params["guid"] = UserManager.getInstance().guid
            params["videoID"] = item.id.toString()
            params["appID"] = appId.toString()
            params["videoName"] = item.itemName.get()
            // progress and totalProgress are the activity's two counters at the moment of the
            // report.
            params["progress"] = activity.fetchFirstCount()
            params["totalProgress"] = activity.fetchSecondCount()
            params["type"] = videoType
            // ProgressUpdater receives the position captured now. A later change to childPosition
            // therefore does not redirect this update.
            val disposable = dataRepository.loadProgress(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProgressUpdater(this, childPosition, rtSeconds, clearMode), ErrorLogConsumer2)
            disposables.add(disposable)
        }

    }

    /**
     * 请求购买视频的权限
     */
    fun showBuyDialog5(functionName: String?) {
        // Uses the functionName field for the fun point name but the argument for the version
        // text. The two match when the call comes from playOrPurchase.
        val funPointName = StrUtil.getFunPointName(this.functionName, UserManager.getInstance().subjectType, UserManager.getInstance().appID)

        val vName = FpPermissionManager.getInstance().buildVersionNameText(functionName)
        val appName = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance().showBuyDialog(activity, appName, vName, funPointName)
    }


    /**
     * 通过Id获取视频播放地址
     * @param playId
     * @param title
     */
    override fun loadVideo(playId: String?, title: String?) {
        // Throws if showData or childList is empty, or if childPosition is out of range. Callers
        // set childPosition first.
        val listBeans = showData.value!!.childList.value!!
        val item = listBeans[childPosition]
        // Kept here so that submitFeedback can send its id.
        currentItem = item
        // The title, loading state and playing flags update before the URL request, so the list
        // highlights the new item while it loads.
        updatePlayingState(childPosition, item)

        // Only the SpeakPoint module updates the question button for the item.
        if ("SpeakPoint".equals(functionName)) {
            activity.updateQuestionButton(item)
        }
        // Requests the play URL for the item's id and bookID, with videoType and a fixed 0.
        // VideoPlayConsumer2 receives this item on success, and VideoLinkErrorConsumer handles
        // failure.
        val disposable = dataRepository.loadVideoPlayUrl(item.id, videoType, 0, item.bookID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoPlayConsumer2(this, item), VideoLinkErrorConsumer(this))
        disposables.add(disposable)
    }

    /**
     * Clears isPlaying on every item and then sets it on position, so at most one item is marked.
     * Posting showData afterwards lets observers redraw the list.
     */
    private fun updatePlayingState(position: Int, item: VideoListItemBean) {
        activity.setTitleContent(item.itemName.get())
        activity.showLoading()
        val bookBean = showData.value
        bookBean?.let {
            val listBeans = it.childList.value!!
            for (temp in listBeans) {
                temp.isPlaying.set(false)
            }
            val currentBean = it.childList.value!![position]
            currentBean.isPlaying.set(true)
        }
        showData.postValue(bookBean)
    }

    /**
     * A null or empty list hides the teacher list and shows the empty layout. Otherwise each call
     * builds a new TeacherListAdapter.
     */
    fun showTeacherList(teacherList: List<VideoTeacherBean.DataBean.TeacherItem>?) {
        if (teacherList != null && !teacherList.isEmpty()) {
            activity.teacherList.visibility = View.VISIBLE
            activity.teacherEmptyLayout.visibility = View.GONE
            val adapter = TeacherListAdapter(teacherList, activity, R.layout.list_item_teacher_layout)
            activity.teacherList.adapter = adapter
        } else {
            activity.teacherList.visibility = View.GONE
            activity.teacherEmptyLayout.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }
}
