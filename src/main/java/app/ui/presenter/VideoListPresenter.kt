/*
 * Drives the expandable video playlist in the player activity. loadVideoList builds one group from
 * the shared VideoPlayCommonData child list, publishes it through playListData and registers the
 * observer that redraws the list. playItem checks that an item may be played and is not already
 * playing, then stores its index as the shared playingPosition. loadVideo marks that item as
 * playing and requests its play URL on an IO thread, with results handled on the main thread.
 * loadVideoList must run first, because next, playItem and loadVideo dereference playListData with
 * !!.
 */
package app.ui.presenter

import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import app.util.FpPermissionManager
import app.util.UserManager
import app.mvp.contract.VideoPlayContract
import app.presenter.VideoPlayerModel
import app.course.pay.adapter.expand.NewVideoPlayListAdapter
import app.util2.StrUtil
import com.blankj.utilcode.util.ToastUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoPlayCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import com.norvetec.baodian.utils.WordUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 新版视频列表
 */
class VideoListPresenter(context: VideoPlayerActivity) : VideoPlayContract.VideoPlayerActions {
    val activity: VideoPlayerActivity = context
    var startTime = 0L
    /**
     * Collects every play-URL subscription that loadVideo creates.
     */
    val disposables = CompositeDisposable()

    private var helper: VideoPlayerModel
    var adapter: NewVideoPlayListAdapter<VideoListItemBean>
    var playListData: MutableLiveData<NewVideoPlayListBean<VideoListItemBean>>
    var expandList: ExpandableListView
    /**
     * Set only in loadVideo, so reading it before the first loadVideo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentItem: VideoListItemBean


    init {
        expandList = activity.expandableList
        playListData = MutableLiveData()
        expandList.setGroupIndicator(null)
        helper = VideoPlayerModel(activity)
        // The adapter starts with an empty bean, and rows arrive later through the playlist
        // observer.
        adapter = NewVideoPlayListAdapter(
            activity,
            R.layout.new_binding_menu_item,
            R.layout.new_binding_child_item,
            NewVideoPlayListBean()
        )
        registerAdapterListener()
        expandList.setAdapter(adapter)
        // Opens the first group, which holds the whole video list.
        expandList.expandGroup(0)
    }

    override fun next() {
        val childList = playListData.value!!.childList.value!!
        // Example: with 5 items lastIndex is 4, so playingPosition 3 plays item 4, while at 4
        // nothing happens.
        if (childList.lastIndex > VideoPlayCommonData.instance.playingPosition) {
            run { playItem(VideoPlayCommonData.instance.playingPosition + 1) }
        }
    }

    /**
     * 根据是否有考试展示或隐藏底部考试的view
     */
    private fun showExamView() {
        if (VideoPlayCommonData.instance.isShowExam) {
            // For "jmdc" nothing changes here, so the bottom view keeps whatever visibility it
            // already had.
            if ("jmdc" != VideoPlayCommonData.instance.funMame) {
                activity.videoRlBottom.visibility = View.VISIBLE
                activity.videoTvBottom.text = VideoPlayCommonData.instance.examName
            }
        } else {
            activity.videoRlBottom.visibility = View.GONE
        }
    }

    override fun loadVideoList(name: String?, type: String?, code: String?) {
        val playList: NewVideoPlayListBean<VideoListItemBean> = NewVideoPlayListBean()
        playList.id.set(1)
        playList.name.set(name)
        playList.isOpen.set(true)
        playList.iconID = R.mipmap.zhankai
        val itemList = ArrayList<VideoListItemBean>()
        // A null value leaves itemList empty. A value that is not an ArrayList throws
        // ClassCastException.
        val videoList = VideoPlayCommonData.instance.childList.value as ArrayList<*>?
        if (videoList != null) {
            itemList.addAll(videoList as ArrayList<VideoListItemBean>)
            // Gives only the final row a transparent line colour.
            itemList.lastOrNull()?.showLineColor = R.color.transparent
        }
        // The list is new, but it holds the same item objects, so isPlaying changes made later
        // also affect the shared data.
        playList.childList.value = itemList
        //更新视频列表
        playListData.value = playList
        //展示底部考试的view

        val show = VideoPlayCommonData.instance.isShowExam
        activity.videoRlBottom.visibility = if (show) View.VISIBLE else View.GONE
        activity.videoTvBottom.text = VideoPlayCommonData.instance.examName
        // Registers a new observer on each call.
        observePlayList()
        showExamView()
    }

    /**
     * 播放当前位置的视频并请求视频信息
     */
    override fun loadVideo(BError: String?, url: String?) {
        val position = VideoPlayCommonData.instance.playingPosition
        // Out-of-range positions throw here, because the index comes straight from the shared
        // playingPosition.
        val item = playListData.value!!.childList.value!![position]
        currentItem = item
        highlightItem(position, item)
        // The request is subscribed on the IO scheduler. Success goes to ProgressVideoPlayConsumer
        // with this item, and failure goes to ProgressLinkErrorConsumer.
        val disposable = helper.loadVideoPlayUrl(item.id, VideoPlayCommonData.instance.videoType, 0, item.bookID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProgressVideoPlayConsumer(this, item), ProgressLinkErrorConsumer(this))
        disposables.add(disposable)
    }

    /**
     * 注册监听
     */
    private fun registerAdapterListener() {
        adapter.mListener = ProgressItemClickListener(this)
    }

    /**
     * 观察播放列表,更新ui
     */
    private fun observePlayList() {
        // Tied to the activity lifecycle, so updates reach the UI only while the activity is
        // active.
        playListData.observe(activity, ProgressPlayListObserver(this))
    }


    override fun initData() {

    }

    override fun submitFeedback(url: String?, level: String?, authentication: String?) {

    }

    /**
     * 格式化并展示详情html
     */
    fun openWord(finger: String?, rand: Int) {
        val word = WordUtils(activity)
        val html: String = word.escapeHtml(finger)
        val finghtml: String = word.formatBookImages(html, rand)
        activity.showDetailHtml(finghtml)
    }

    /**
     * 播放视频关键代码
     */
    fun  playItem(position:Int){
        val videolist = playListData.value!!.childList.value!!
        val curent = (videolist as ArrayList<VideoListItemBean>)[position]
        // An unbuyable item opens the buy dialog. An item that is already playing only shows a
        // toast.
        if (curent.isPlay) {
            if (!curent.isPlaying.get()) {
                // This must be set before loadVideo, which reads the index back from the shared
                // data.
                VideoPlayCommonData.instance.playingPosition = position
                loadVideo("", "")
            } else {
                ToastUtils.showShort("您选择的视频正在播放中！")
            }
        } else {
            showBuyDialog4(VideoPlayCommonData.instance.funMame)
        }
    }

    /**
     * 设置正在播放视频
     *
     * @param position
     * @param item
     */
    private fun highlightItem(position: Int, item: VideoListItemBean) {
        activity.setTitleContent(item.itemName.get())
        activity.showLoading()
        // Clears every item, then flags only the chosen one, so at most one row is marked as
        // playing.
        playListData.value?.let { videolist ->
            for ((_, value) in videolist.childList.value!!.withIndex()) {
                value.isPlaying.set(false)
            }
            videolist.childList.value!![position].isPlaying.set(true)
        }
        // Re-emits the same object so observers redraw after the in-place flag changes. It is
        // delivered later on the main thread.
        playListData.postValue(playListData.value)
    }

    fun showBuyDialog4(funName: String?) {
        // A null funMame throws NullPointerException here.
        val name = StrUtil.getFunPointName(funName!!, UserManager.getInstance()
                .subjectType, UserManager.getInstance().appID)
        val buildVersionNewText = FpPermissionManager.getInstance().buildVersionNameText(funName)
        val appNowVersionName = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance()
                .showBuyDialog(activity,
                        appNowVersionName,
                        buildVersionNewText, name)
    }
}
