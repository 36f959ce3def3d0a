/*
 * Drives the video player screen. It builds a one-group expandable playlist from the shared
 * VideoMenuCommonData singleton, marks the playing item, fetches play URLs, sends error feedback
 * and reports watch progress. The singleton's playingPosition indexes showData's childList, so
 * loadVideoList must fill showData before next, playPosition, loadVideo, startPlayService or
 * reportProgress run, or their !! lookups throw. Each network call runs on the io scheduler,
 * delivers results on the main thread and is added to disposables.
 */
package app.main.module.mvp.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import app.util.FpPermissionManager
import app.util.UserManager
import app.mvp.contract.VideoPlayContract
import app.presenter.VideoPlayerModel
import app.course.pay.adapter.expand.NewVideoPlayListAdapter
import app.ui.presenter.ListChangeObserver
import app.ui.presenter.FeedbackErrorConsumer
import app.ui.presenter.FeedbackSuccessConsumer
import app.ui.presenter.ItemClickListener3
import app.ui.presenter.ProgressConsumer
import app.ui.presenter.ProgressErrorConsumer
import app.ui.presenter.ShowErrorConsumer
import app.ui.presenter.VideoUrlConsumer
import app.util2.StrUtil
import com.blankj.utilcode.util.ToastUtils
import com.fenvatec.ksbao.baselib.entity.SerializableMap
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.service.MainService
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("CheckResult", "NewApi")
class VideoFeedbackPresenter(val context: VideoPlayerActivity) :
    VideoPlayContract.VideoPlayerActions {
    /**
     * Empty; the init block and loadVideoList do the setup.
     */
    override fun initData() {

    }

    lateinit var currentItem: VideoListItemBean
    /**
     * Millisecond timestamp that reportProgress subtracts from the current time to get seconds
     * watched; this class never assigns it.
     */
    var startTime: Long = 0

    /**
     * Read from the activity when the presenter is built, so the activity's list view must already
     * exist.
     */
    var expandList: ExpandableListView = context.expandableList

    val disposables = CompositeDisposable()
    /**
     * Holds one group whose childList is the playlist indexed by playingPosition.
     */
    var showData = MutableLiveData<NewVideoPlayListBean<VideoListItemBean>>()
    private var videoRepository: VideoPlayerModel = VideoPlayerModel(context)
    /**
     * Starts with an empty group bean; the list loaded later lives in showData.
     */
    var adapter =
        NewVideoPlayListAdapter(context, R.layout.new_binding_menu_item, R.layout.new_binding_child_item, NewVideoPlayListBean<VideoListItemBean>())

    /**
     * The click listener is attached before the adapter goes on the list, and group 0 is opened
     * because it is the only group.
     */
    init {
        expandList.setGroupIndicator(null)
        initAdapterListener()
        expandList.setAdapter(adapter)
        expandList.expandGroup(0)
    }

    /**
     * 启动 MainService 并传入当前视频的参数
     */
    fun startPlayService() {
        val pos = VideoMenuCommonData.getInstance().playingPosition
        // Throws if showData or its childList is unset, or if playingPosition is outside the list.
        val item: VideoListItemBean = showData.value!!.childList.value!![pos]
        val param = HashMap<String, String>()
        param["type"] = VideoMenuCommonData.getInstance().videoType.toString()
        param["appID"] = UserManager.getInstance().appID.toString()
        param["videoID"] = item.id.toString()
        param["guid"] = UserManager.getInstance().guid
        val mapBunDle = SerializableMap()
        mapBunDle.map = param
        val mainIntent = Intent(context, MainService::class.java)
        mainIntent.putExtra(context.getResources().getString(R.string.intent_tag_tag), 2)
        mainIntent.putExtra("map", mapBunDle)
        context.startService(mainIntent)
    }

    /**
     * 根据条件更新底部练习布局
     */
    private fun updateBottomBar() {
        // With cenNum above 1, either the menu flag or the list flag shows the bar; otherwise only
        // the list flag counts. Example: cenNum 2, menu flag true, list flag false gives true.
        val showExamLayout = if (VideoMenuCommonData.getInstance().cenNum > 1)
            VideoMenuCommonData.getInstance().videoMenuDataUiBean.showExamLy.get() || VideoMenuCommonData.getInstance().videoListDataUiBean.showExamLy.get()
        else
            VideoMenuCommonData.getInstance().videoListDataUiBean.showExamLy.get()
        if (showExamLayout) {
            // When funMame is "jmdc" and the bar should show, visibility is left as it was, for
            // example as loadVideoList set it.
            if ("jmdc" != VideoMenuCommonData.getInstance().funMame) {
                context.videoRlBottom.setVisibility(View.VISIBLE)
                context.videoTvBottom.setText(VideoMenuCommonData.getInstance().videoListDataUiBean.examName.get())
            }
        } else {
            context.videoRlBottom.setVisibility(View.GONE)
        }
    }

    /**
     * 初始化视频播放列表item点击事件
     */
    private fun initAdapterListener() {
        adapter.mListener = ItemClickListener3(this);
    }

    private fun observeShowData() {
        // Bound to the activity lifecycle, so LiveData stops sending updates once the activity is
        // destroyed.
        showData.observe(context, ListChangeObserver<Any>(this))
    }

    fun saveProgress() {
        // Passes true as closeData; playPosition passes false, and ProgressConsumer receives the
        // flag.
        reportProgress(true)
    }

    override fun next() {
        // Advances only while a later item exists; on the last item (lastIndex equal to
        // playingPosition) nothing happens, and the !! calls throw if the list has not been set by
        // loadVideoList.
        if (showData.value!!.childList.value!!.lastIndex > VideoMenuCommonData.getInstance().playingPosition) {
            playPosition(VideoMenuCommonData.getInstance().playingPosition + 1)
        }
    }

    override fun submitFeedback(
        errorID: String?,
        feedbackContent: String?,
        feedbackType: String?
    ) {
        val params = HashMap<String, Any?>()
        params["guid"] = UserManager.getInstance().guid
        params["appID"] = UserManager.getInstance().appID
        params["deviceType"] = 1
        // currentItem is set only in loadVideo; feedback submitted before any video plays throws
        // an uninitialized property error.
        params["videoID"] = currentItem.id
        params["errorType"] = errorID
        params["feedbackContent"] = feedbackContent

        params["feedbackType"] = VideoMenuCommonData.getInstance().videoType


        // The success consumer gets this presenter; errors go to FeedbackErrorConsumer.
        val subscribe = videoRepository.submitFeedback(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FeedbackSuccessConsumer(this),FeedbackErrorConsumer)
        disposables.add(subscribe)
    }

    override fun loadVideoList(
        funName: String?,
        funPoint: String?,
        subject: String?
    ) {
        // Builds the single group with id 1, open, with the shared searchList as its children.
        val itemData = NewVideoPlayListBean<VideoListItemBean>();
        itemData.id.set(1)
        itemData.name.set(funName)
        itemData.isOpen.set(true)
        itemData.iconID = R.mipmap.zhankai;
        itemData.childList.setValue(VideoMenuCommonData.getInstance().videoListDataUiBean.searchList.value)
        this.showData.setValue(itemData)
        // Sets a first visibility from the list flag alone; updateBottomBar below then applies the
        // cenNum rule, so this value stays only in the "jmdc" case.
        if (VideoMenuCommonData.getInstance().videoListDataUiBean.showExamLy.get()) {
            context.videoRlBottom.setVisibility(View.VISIBLE)
        } else {
            context.videoRlBottom.setVisibility(View.GONE)
        }
        // A course without an exam name (SpeakError of subject types 5 and 6, whose tabs show the
        // bar) keeps the layout's 专项练习题.
        if (!VideoMenuCommonData.getInstance().videoListDataUiBean.examName.get().isNullOrEmpty()) {
            context.videoTvBottom.setText(VideoMenuCommonData.getInstance().videoListDataUiBean.examName.get())
        }
        // Registered after setValue; LiveData hands the current value to a new active observer.
        observeShowData()
        updateBottomBar()
    }

    override fun loadVideo(funID: String?, subject: String?) {
        // Reads the item at playingPosition, so that index must already point at the wanted video;
        // playPosition sets it before calling here.
        val pos = VideoMenuCommonData.getInstance().playingPosition
        val videoBean: VideoListItemBean = showData.value!!.childList.value!![pos]
        // Set before the URL request, so feedback refers to this video even if the request fails.
        currentItem = videoBean
        highLight(pos, videoBean)
        val subscribe = videoRepository
            .loadVideoPlayUrl(
                videoBean.id,
                VideoMenuCommonData.getInstance().videoType, 0, -1
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(VideoUrlConsumer(this, videoBean),
                ShowErrorConsumer(this))
        disposables.add(subscribe)
    }

    /**
     * 高亮正在播放的item
     */
    private fun highLight(pos: Int, videoBean: VideoListItemBean) {
        context.setTitleContent(videoBean.itemName.get())
        context.showLoading()
        //修改正在播放的小节状态
        val showData = this.showData.value
        // All flags are cleared first and then pos is set, so exactly one item is marked playing.
        if (showData != null) {
            for (item in showData.childList.value!!) {
                item.isPlaying.set(false);
            }
            showData.childList.value!![pos].isPlaying.set(true)
        }
        // Re-posts the same group object so observers see the changed flags; postValue queues the
        // update on the main thread.
        this.showData.postValue(showData)
    }

    /**
     * 播放选中章节
     *
     * @param pos 播放视频 position
     */
    fun playPosition(pos: Int) {
        // Three cases: an item that can't play opens the buy dialog, the item already playing
        // shows a toast, and any other item switches playback.
        val item: VideoListItemBean = showData.value!!.childList.value!![pos]
        //可以播放
        if (item.isPlay) {
            if (!item.isPlaying.get()) {
                // Must run before playingPosition changes, because reportProgress reads that index
                // to report the video that is being left.
                reportProgress(false)
                VideoMenuCommonData.getInstance().playingPosition = pos
                //请求当前位置的视频播放地址
                loadVideo("", "")
            } else {
                ToastUtils.showShort("您选择的视频正在播放中！")
            }
        } else {
            showBuyDialog(VideoMenuCommonData.getInstance().funMame)
        }
    }

    fun showBuyDialog(funName: String?) {
        // Throws if funMame is null, since funName is forced non-null.
        val funPointName = StrUtil.getFunPointName(
            funName!!,
            UserManager.getInstance().subjectType,
            UserManager.getInstance().appID
        )
        val versionNameText = FpPermissionManager
            .getInstance().buildVersionNameText(funName)
        val versionName = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance().showBuyDialog(context, versionName, versionNameText, funPointName)
    }


    /**
     * 上报当前视频的观看时长与进度
     */
    private fun reportProgress(closeData: Boolean) {
        val pos = VideoMenuCommonData.getInstance().playingPosition
        val videoBean: VideoListItemBean = showData.value!!.childList.value!![pos]
        val videoId = videoBean.id
        // Negative elapsed time becomes 0; otherwise milliseconds are divided down to whole
        // seconds. Example: startTime 10000, now 75500 gives 65500 ms, which is 65 s.
        val playTimeInt = (System.currentTimeMillis() - startTime).toInt()
        val playTime = if (playTimeInt < 0) 0 else playTimeInt / 1000
        // Puts the group name under "one" and the item name under "two". Example: group "Ch1",
        // item "Intro" gives {"one":"Ch1","two":"Intro"}.
        val mapStr = "{\"one\":\"" + showData.value!!.name.get() + "\",\"two\":\"" +
                videoBean.itemName.get() + "\"}"
        videoRepository.reportVideoProgress(videoId, mapStr, playTime)
        val appID = UserManager.getInstance().appID
        val params = HashMap<String, Any?>()
        params["guid"] = UserManager.getInstance().guid
        params["videoID"] = videoBean.id.toString()
        params["appID"] = appID.toString()
        params["videoName"] = videoBean.itemName.get()
        // Both counts come from the activity at the moment of the report.
        params["progress"] = context.fetchFirstCount()
        params["totalProgress"] = context.fetchSecondCount()
        params["type"] = VideoMenuCommonData.getInstance().videoType
        val observable = videoRepository.loadProgress(params)
        val disposable = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ProgressConsumer(this, closeData, pos),
                ProgressErrorConsumer)
        disposables.add(disposable)
    }

}
