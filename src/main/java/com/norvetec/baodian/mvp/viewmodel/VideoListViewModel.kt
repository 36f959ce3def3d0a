/*
 * Keeps one VideoListDataUiBean in videoListLiveData for a flat video list. init sets activity,
 * subjectKey and model, then loads. Selection mode is the bean's showBottomLy flag, toggled by
 * saveProgress, while onItemSelected and onSelBtnClick keep each item's isSel and statusData in
 * step. handleClick sends the selected ids to fetchVideoLevels, and its answer and errors go to
 * VideoCacheBatchConsumer and VideoCacheErrorDialog, each given this instance.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.presenter.VideoMenuViewModel2
import app.util.FpPermissionManager
import app.util.UserManager
import app.util2.StrUtil
import app.viewmodel.rx.VideoCacheBatchConsumer
import app.viewmodel.rx.VideoCacheErrorDialog
import app.viewmodel.rx.VideoListErrorDialog2
import app.viewmodel.rx.VideoListRefreshConsumer
import app.viewmodel.rx.VideoListSelectionConsumer
import com.blankj.utilcode.util.ToastUtils
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.VideoListDataUiBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 视频列表：展示 VideoMenuCommonData 中当前章节的视频，点击播放，或进入批量下载模式选择视频缓存。
 */
class VideoListViewModel : BaseViewModelB() {

    lateinit var activity: VideoListActivity
    lateinit var model: VideoMenuViewModel2

    /**
     * 当前展示的视频列表数据
     */
    var videoListLiveData = MutableLiveData<VideoListDataUiBean>()

    /**
     * 批量下载时已选中的视频：视频id -> 列表位置
     */
    private val statusData = MutableLiveData<HashMap<String, Int>>()

    /**
     * 列表中可选（未下载）的视频个数
     */
    var selectedCount = 0

    /**
     * 已添加缓存任务
     */
    var isLoading = false

    /**
     * 功能点名称，缓存任务按它归类
     */
    var subjectKey = ""

    val uiData: MutableLiveData<VideoListDataUiBean>
        get() = videoListLiveData

    fun getItemsData(): MutableLiveData<VideoListDataUiBean> = videoListLiveData

    fun getStatusData(): MutableLiveData<HashMap<String, Int>> = statusData

    /**
     * Returns selectedCount, which counts selectable videos rather than selected ones.
     */
    fun itemCount(): Int = selectedCount

    fun init(activity: VideoListActivity) {
        this.activity = activity
        // subjectKey is read from VideoMenuCommonData once, at init.
        subjectKey = VideoMenuCommonData.getInstance().funMame
        model = VideoMenuViewModel2(activity)
        loadSearchList()
    }

    /**
     * 把本地下载状态合入当前列表后展示
     */
    private fun loadSearchList() {
        // Resets selectedCount to 0 and empties the selection before the request; unlike refresh,
        // there is no setNetworkNum call here.
        selectedCount = 0
        statusData.value = HashMap()
        addDisposable(
            model.loadSearchList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoListSelectionConsumer(this), VideoListErrorDialog2(this))
        )
    }

    /**
     * 从播放页返回时重新加载列表（播放进度、上次播放标识）
     */
    fun refresh() {
        activity.setNetworkNum(1)
        statusData.value = HashMap()
        // Unlike loadSearchList, this subscribes on the io scheduler and leaves selectedCount as
        // it was.
        addDisposable(
            model.loadMenu(VideoMenuCommonData.getInstance().videoType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoListRefreshConsumer(this), VideoListErrorDialog2(this))
        )
    }

    /**
     * 批量下载按钮：进入或退出选择模式；finish 为 true（离开页面）时只退出选择模式，
     * 共享的列表数据不会带着选择状态回到其他页面。
     */
    fun saveProgress(finish: Boolean) {
        val bean = videoListLiveData.value ?: return
        val selecting = bean.showBottomLy.get()
        if (finish && !selecting) return
        // A missing list still toggles the mode flags below, just over an empty list.
        val list = bean.searchList.value ?: ArrayList()
        // With finish false the mode always flips. On entering, every item gets selDownTag, is
        // unchecked and the tab button shows 取消. On leaving, the markers are cleared and the
        // button shows 批量下载.
        for (item in list) {
            item.selDownTag.set(!selecting)
            item.isSel.set(false)
        }
        bean.showBottomLy.set(!selecting)
        bean.tabRightBtn.set(if (selecting) "批量下载" else "取消")
        statusData.value = HashMap()
    }

    /**
     * 全选 / 取消全选可下载的视频
     */
    fun onSelBtnClick() {
        val list = videoListLiveData.value?.searchList?.value ?: return
        val selected = HashMap<String, Int>()
        // Selects everything when nothing or fewer than selectedCount are selected, and otherwise
        // clears. With selectedCount 4 and 2 chosen, all 4 selectable items become selected; with
        // 4 of 4, all are cleared.
        val selectAll = statusData.value.isNullOrEmpty() || statusData.value!!.size < selectedCount
        list.forEachIndexed { index, item ->
            if (item.canSel.get()) {
                item.isSel.set(selectAll)
                if (selectAll) selected[item.id.toString()] = index
            }
        }
        statusData.value = selected
    }

    /**
     * 下载按钮：为选中的视频申请缓存链接
     */
    fun handleClick() {
        val selected = statusData.value
        if (selected.isNullOrEmpty()) {
            ToastUtils.showShort("请选择要下载的视频")
            return
        }
        // The bracketed key list loses its brackets, so a key set printed as [5, 9] is sent as 5,
        // 9.
        val ids = selected.keys.toString().replace("[", "").replace("]", "")
        addDisposable(
            model.fetchVideoLevels(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoCacheBatchConsumer(this), VideoCacheErrorDialog(this))
        )
        // saveProgress(false) flips the mode and empties statusData, so it has to come after the
        // ids were built and the request subscribed.
        saveProgress(false)
    }

    /**
     * 列表项点击：选择模式下切换选中，否则播放（不能播放时提示购买）
     */
    fun onItemSelected(position: Int) {
        val bean = videoListLiveData.value ?: return
        val list = bean.searchList.value ?: return
        val item: VideoListItemBean = list[position]
        if (bean.showBottomLy.get()) {
            if (!item.canSel.get()) return
            val selected = statusData.value ?: HashMap()
            if (item.isSel.get()) {
                item.isSel.set(false)
                // Keys are video ids as strings and values are list positions, so selecting and
                // deselecting the same item leaves the map as it was.
                selected.remove(item.id.toString())
            } else {
                item.isSel.set(true)
                selected[item.id.toString()] = position
            }
            statusData.value = selected
        } else if (item.isPlay) {
            // Only the video index is stored in VideoMenuCommonData before the player starts,
            // since this flat list has no chapter index.
            VideoMenuCommonData.getInstance().playingPosition = position
            activity.startActivity(item.intentPlay)
        } else {
            showBuyDialog()
        }
    }

    /**
     * 底部考试入口：VIP 进入练习，否则提示购买
     */
    fun onRlBottomClick() {
        val bean = videoListLiveData.value
        // VIP comes from model.vip rather than a flag on the bean; when there is no bean, the user
        // also gets the buy prompt.
        if (bean != null && model.vip) {
            activity.startActivity(bean.testIntent)
            return
        }
        showBuyDialog()
    }

    private fun showBuyDialog() {
        // Builds the function-point name, the version-name text for model.funName and the app
        // version name, and passes them to the shared SlipDialog.
        val type: String = StrUtil.getFunPointName(
            model.funName,
            UserManager.getInstance().subjectType,
            UserManager.getInstance().appID
        )
        val buildVersionNametext: String =
            FpPermissionManager.getInstance().buildVersionNameText(model.funName)
        val versionName: String = FpPermissionManager.getInstance().appVersionName
        SlipDialog.getInstance().showBuyDialog(activity, versionName, buildVersionNametext, type)
    }
}
