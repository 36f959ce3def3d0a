/*
 * Drives the playlist side of VideoPlayerActivity. loadVideoList wraps the shared
 * VideoPlayCommonData child list in a single group inside showData, and an observer pushes each
 * change into the adapter. Clicks on the list and next() both go through playPosition.
 * playPosition reports progress for the outgoing video, moves VideoPlayCommonData.playingPosition,
 * and then calls loadVideo to fetch the new play URL. Every Rx request runs on the io scheduler,
 * delivers on the main thread, and is collected in disposables. loadVideoList must run first,
 * because loadVideo, next, playPosition and reportProgress all dereference showData.value!! and
 * its child list.
 */
package app.ui.presenter

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.FpPermissionManager
import app.util.UserManager
import app.mvp.contract.VideoPlayContract
import app.presenter.VideoPlayerModel
import app.course.pay.adapter.expand.NewVideoPlayListAdapter
import app.util2.StrUtil
import com.blankj.utilcode.util.ToastUtils
import com.fenvatec.ksbao.baselib.entity.SerializableMap
import com.fenvatec.ksbao.baselib.interfaces.MyItemClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.service.MainService
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class VideoPlayPresenter(context : VideoPlayerActivity) :
    VideoPlayContract.VideoPlayerActions{
    val activity: VideoPlayerActivity = context
    private var expandList: ExpandableListView = activity.expandableList
    private val disposables = CompositeDisposable()
    /**
     * Holds one group whose childList is the playlist; VideoPlayCommonData.playingPosition indexes
     * into that list.
     */
    private var showData = MutableLiveData<NewVideoPlayListBean<VideoListItemBean>>()
    private val videoApi = VideoPlayerModel(activity)
    private lateinit var currentItem : VideoListItemBean

    /**
     * Starts with an empty group; the real data arrives only through setNewData in
     * ListLiveDataObserver.
     */
    private var adapter = NewVideoPlayListAdapter<VideoListItemBean>(activity, R.layout.new_binding_menu_item,
        R.layout.new_binding_child_item, NewVideoPlayListBean<VideoListItemBean>())

    /**
     * Epoch-millisecond baseline that reportProgress subtracts from the current time. It stays 0
     * unless a caller sets it.
     */
    var startTime : Long = 0

    fun startRecordService() {
        // Assumes showData and its child list are already set (loadVideoList has run) and that
        // playingPosition is a valid index; otherwise this throws.
        val item = (showData.value!!.childList.value!! as ArrayList<VideoListItemBean>)[VideoPlayCommonData.instance.playingPosition]
        val map: MutableMap<String, String> = HashMap()
        map["type"] = VideoPlayCommonData.instance.videoType.toString()
        map["appID"] = UserManager.getInstance().appID.toString()
        map["videoID"] = item.id.toString()
        map["guid"] = UserManager.getInstance().guid
        // The map is wrapped in SerializableMap so that it can travel as the "map" Intent extra to
        // MainService.
        val mSerializableMap = SerializableMap()
        mSerializableMap.setMap(map)
        val intent = Intent(activity, MainService::class.java)
        intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), 2)
        intent.putExtra("map", mSerializableMap)
        activity.startService(intent)
    }

    init {
        expandList.setGroupIndicator(null)
        // The click listener is installed on the adapter before the adapter is attached to the
        // list view.
        setAdapterListener()
        expandList.setAdapter(adapter)
        expandList.expandGroup(0) //固定打开展开第一组
    }

    /**
     * When isShowExam is true but funMame is "jmdc", the visibility is left untouched, so the
     * value loadVideoList set just before stays in place.
     */
    private fun updateExamBottom() {
        if (VideoPlayCommonData.instance.isShowExam) {
            if ("jmdc" != VideoPlayCommonData.instance.funMame) {
                activity.videoRlBottom.visibility = View.VISIBLE
                activity.videoTvBottom.text = VideoPlayCommonData.instance.examName
            }
        } else {
            activity.videoRlBottom.visibility = View.GONE
        }
    }

    private fun setAdapterListener() {
        adapter.mListener = ListItemClickListener(this)
    }

    private class ListItemClickListener(private val viewModel: VideoPlayPresenter) :
        MyItemClickListener {
        /**
         * The position is the child index in the single group, passed unchanged to playPosition.
         */
        override fun onItemClick(view: View, position: Int) {

            viewModel. playPosition(position)
        }
    }

    private fun observeShowData() {
        showData.observe(activity, ListLiveDataObserver(this))
    }

    private class ListLiveDataObserver(private val viewModel: VideoPlayPresenter) :
        Observer<NewVideoPlayListBean<VideoListItemBean>> {
        /**
         * The loop runs over child-list indices rather than over the group count, so expandGroup
         * is called once per video. With five videos, groups 0 through 4 are requested even though
         * only group 0 exists.
         */
        override fun onChanged(item: NewVideoPlayListBean<VideoListItemBean>) {
            viewModel.getAdapter().setNewData(item)
            for (i in viewModel.getShowData().value!!.childList.value!!.indices) {
                viewModel.getExpandList().expandGroup(i)
            }
        }
    }

    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    fun getCurrentItem(): VideoListItemBean {
        return currentItem
    }

    fun getShowData(): MutableLiveData<NewVideoPlayListBean<VideoListItemBean>> {
        return showData
    }

    fun getExpandList(): ExpandableListView {
        return expandList
    }

    /**
     * Passes true as isPlayingNext, whereas playPosition passes false when switching videos;
     * VideoProgressConsumer receives this flag.
     */
    fun reportCurrentProgress() {
        reportProgress(true)
    }

    /**
     * Advances only when a later item exists. With lastIndex 4, playing 2 moves to 3, and playing
     * 4 does nothing. playPosition still applies its purchase and already-playing checks.
     */
    override fun next() {
        val lastIndex = showData.value!!.childList.value!!.lastIndex
        if (lastIndex  > VideoPlayCommonData.instance.playingPosition ) {
            playPosition(VideoPlayCommonData.instance.playingPosition + 1)
        }
    }

    fun getAdapter(): NewVideoPlayListAdapter<VideoListItemBean> {
        return adapter
    }

    /**
     * videoID comes from currentItem, which loadVideo set. The result goes to ListFeedbackConsumer
     * and errors go to FeedbackErrorReporter.instance.
     */
    override fun submitFeedback(errorType: String?, feedbackContent: String?, content: String?) {
        val subParams: MutableMap<String, Any?> = HashMap()
        subParams["guid"] = UserManager.getInstance().guid
        subParams["appID"] = UserManager.getInstance().appID
        subParams["deviceType"] = 1
        subParams["videoID"] = currentItem.id
        subParams["errorType"] = errorType
        subParams["feedbackContent"] = feedbackContent
        subParams["feedbackType"] = VideoPlayCommonData.instance.videoType
        disposables.add(
            videoApi.submitFeedback(subParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ListFeedbackConsumer(this),
                    FeedbackErrorReporter.instance
                )
        )
    }

    /**
     * Builds a fresh group with id 1, named by sign and marked open, around a copy of the shared
     * list. The copy is a new ArrayList, but it holds the same item objects.
     */
    override fun loadVideoList(
        sign: String?,
        countdown: String?,
        msg: String?
    ) {
        val groupBean = NewVideoPlayListBean<VideoListItemBean>()
        groupBean.id.set(1)
        groupBean.name.set(sign)
        groupBean.isOpen.set(true)
        groupBean.iconID = R.mipmap.zhankai
        val list = ArrayList<VideoListItemBean>()
        val childList = VideoPlayCommonData.instance.childList.value
        // A null shared list leaves the group with an empty list instead of failing.
        if (childList != null) {
            list.addAll(childList as ArrayList<VideoListItemBean>)
            // Hides the divider on the final row, if there is one.
            list.lastOrNull()?.showLineColor = R.color.transparent
        }
        groupBean.childList.value = list
        // setValue is synchronous and must run on the main thread. The observer added later still
        // receives this value, because LiveData delivers the latest value to a newly active
        // observer.
        showData.setValue(groupBean)

        val isShowExam = VideoPlayCommonData.instance.isShowExam
        activity.videoRlBottom.visibility = if (isShowExam) View.VISIBLE else View.GONE
        activity.videoTvBottom.text = VideoPlayCommonData.instance.examName
        // Each call adds another observer on the activity, so calling loadVideoList repeatedly
        // makes every change run the adapter refresh once per registration.
        observeShowData()
        updateExamBottom()
    }

    override fun initData() {

    }

    /**
     * Reads playingPosition from VideoPlayCommonData rather than from a parameter, so callers set
     * that position first, as playPosition does.
     */
    override fun loadVideo(
        sign: String?,
        countdown: String?
    ) {
        val playingPosition = VideoPlayCommonData.instance.playingPosition
        val currentItem = (showData.value!!.childList.value!! as ArrayList<VideoListItemBean>)[playingPosition]
        // Stores the item so submitFeedback can read its id; submitFeedback before any loadVideo
        // throws UninitializedPropertyAccessException.
        this.currentItem = currentItem
        updatePlayingState(playingPosition, currentItem)
        disposables.add(
            videoApi.loadVideoPlayUrl(
                currentItem.id,
                VideoPlayCommonData.instance.videoType, 0,
                currentItem.bookID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ListVideoPlayConsumer(
                        this,
                        currentItem
                    ),
                    ListLinkErrorConsumer(this)
                )
        )
    }

    /**
     * Sets the title, shows loading, and moves the isPlaying flag so that exactly the entry at
     * index is marked. postValue schedules the observer refresh for a later main-thread pass.
     */
    private fun updatePlayingState(index: Int, currentItem: VideoListItemBean) {
        activity.setTitleContent(currentItem.itemName.get())
        activity.showLoading()
        val data = showData.value
        if (data != null) {
            for (video in data.childList.value!! as ArrayList<VideoListItemBean>) {
                video.isPlaying.set(false)
            }
            val childItem = data.childList.value!! as ArrayList<VideoListItemBean>
            childItem[index].isPlaying.set(true)
        }
        showData.postValue(data)
    }

    /**
     * There are three outcomes. An entry that cannot be played (isPlay false) opens the purchase
     * dialog, the entry already playing shows a toast, and any other entry switches playback.
     */
    private fun playPosition(position: Int) {
        val item = (showData.value!!.childList.value!! as ArrayList<VideoListItemBean>)[position]
        if (item.isPlay) {
            if (!item.isPlaying.get()) {
                // This must run before playingPosition changes, because reportProgress reads
                // playingPosition to decide which video the elapsed time belongs to.
                reportProgress(false)
                VideoPlayCommonData.instance.playingPosition = position
                loadVideo("", "")
            } else {
                ToastUtils.showShort("您选择的视频正在播放中！")
            }
        } else {
            showPurchaseDialog(VideoPlayCommonData.instance.funMame)
        }
    }

    fun showPurchaseDialog(FunValue: String?) {
        // FunValue!! throws when funMame is null.
        val subjectName = StrUtil.getFunPointName(FunValue!!, UserManager.getInstance().subjectType, UserManager.getInstance()
            .appID)
        val versionName = FpPermissionManager.getInstance().buildVersionNameText(FunValue)
        val appVersionName = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance().showBuyDialog(
            activity,
            appVersionName,
            versionName,
            subjectName
        )
    }


    private fun reportProgress(isPlayingNext: Boolean) {
        // Elapsed seconds since startTime. For example, startTime 10_000 and a current time of
        // 75_500 give 65_500 ms, which becomes 65 after integer division. A negative difference,
        // from a clock earlier than startTime, is clamped to 0 without dividing.
        var currentDuration = (System.currentTimeMillis() - startTime).toInt()
        if (currentDuration < 0) {
            currentDuration = 0
        } else {
            currentDuration /= 1000
        }
        // The position is captured once so that both reports and VideoProgressConsumer refer to
        // the same entry.
        val position = VideoPlayCommonData.instance.playingPosition
        val videoListItemBean = showData.value!!.childList.value!! as ArrayList<VideoListItemBean>
        val item = videoListItemBean[position]
        videoApi.reportVideoProgress(
            item.id,
            "{\"one\":\"" + showData.value!!.name.get() + "\",\"two\":\"" + item.itemName.get() + "\"}",
            currentDuration
        )
        val appID = UserManager.getInstance().appID
        val subParams: MutableMap<String, Any?> = HashMap()
        subParams["guid"] = UserManager.getInstance().guid
        subParams["videoID"] = item.id.toString()
        subParams["appID"] = appID.toString()
        subParams["videoName"] = item.itemName.get()
        // progress and totalProgress are taken from the activity at call time, not from the server
        // response.
        subParams["progress"] = activity.fetchFirstCount()
        subParams["totalProgress"] = activity.fetchSecondCount()
        subParams["type"] = VideoPlayCommonData.instance.videoType
        disposables.add(
            videoApi.loadProgress(subParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    VideoProgressConsumer(this, isPlayingNext, position),
                    ProgressErrorLogger.instance
                )
        )
    }

    /**
     * Replacing the view does not move the adapter or the group expansion set up in init, which
     * stay on the original view.
     */
    fun setExpandList(expandList: ExpandableListView) {
        this.expandList = expandList
    }

    fun setAdapter(adapter: NewVideoPlayListAdapter<VideoListItemBean>) {
        this.adapter = adapter
    }

    /**
     * An observer registered earlier by observeShowData stays attached to the previous LiveData
     * object.
     */
    fun setShowData(showData: MutableLiveData<NewVideoPlayListBean<VideoListItemBean>>) {
        this.showData = showData
    }

    fun setCurrentItem(currentItem: VideoListItemBean) {
        this.currentItem = currentItem
    }
}
