/*
 * Drives a chapter-and-video list whose state lives in one VideoChapterListDataUiBean held by
 * chapterListData. initData must come first, to set activity and model and start the first load.
 * Loads go to VideoSearchListConsumer or VideoChapterRefresher, with VideoChapterErrorDialog for
 * errors, each given this instance. Selection mode is the bean's showBottomLy flag. handleBack
 * toggles it, selectChapter and selectAll keep item flags and selectData in step, and
 * downloadSelected turns the map's keys into one id string for loadVideoLevels. saveVideos then
 * queues the answer through VideoDownloadUtil.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.presenter.VideoMenuPresenter
import app.util.FpPermissionManager
import app.util.UserManager
import app.util2.StrUtil
import app.viewmodel.rx.VideoChapterErrorDialog
import app.viewmodel.rx.VideoChapterRefresher
import app.viewmodel.rx.VideoSearchListConsumer
import com.blankj.utilcode.util.ToastUtils
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoChapterListDataUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import app.util.VideoDownloadUtil
import app.util2.KtFileUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 课程章节视频列表：展示 VideoBookCommonData 中选中课程的章节和视频，点击播放，或批量选择视频缓存。
 */
class VideoChapterListViewModel : BaseViewModelB() {

    /**
     * Both activity and model are set in initData, and every other method relies on them.
     */
    lateinit var activity: VideoChapterListActivity
    lateinit var model: VideoMenuPresenter

    /**
     * 当前课程的章节列表数据
     */
    var chapterListData = MutableLiveData<VideoChapterListDataUiBean>()

    /**
     * 包含上次播放视频的章节位置，页面据此展开该章节
     */
    var preTagPosition = MutableLiveData<Int>()

    /**
     * 批量下载时已选中的视频：视频id -> 章节位置
     */
    private val selectData = MutableLiveData<HashMap<String, Int>>()

    /**
     * 有可选视频的章节个数
     */
    var selEnableCount = 0

    val uiData: MutableLiveData<VideoChapterListDataUiBean>
        get() = chapterListData

    fun getSelectData(): MutableLiveData<HashMap<String, Int>> = selectData

    /**
     * 可选（未下载）的视频个数
     */
    fun selectedCount(): Int {
        // Counts items whose canSel is true across all chapters, and selectAll compares the
        // selection size against this. For example, chapters with 3 and 2 selectable videos give
        // 5.
        var count = 0
        chapterListData.value?.searchList?.value?.forEach { group ->
            group.childList.value?.forEach { if (it.canSel.get()) count++ }
        }
        return count
    }

    fun initData(activity: VideoChapterListActivity) {
        this.activity = activity
        model = VideoMenuPresenter(activity)
        loadChapters()
    }

    /**
     * 把本地下载状态合入当前课程的章节列表后展示
     */
    fun loadChapters() {
        activity.setNetworkNum(1)
        selEnableCount = 0
        selectData.value = HashMap()
        // There is no subscribeOn here, unlike reloadChapters, so the work runs on whatever
        // scheduler the loadVideoMenu stream uses.
        addDisposable(
            model.loadVideoMenu()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoSearchListConsumer(this), VideoChapterErrorDialog(this))
        )
    }

    /**
     * 重新向服务器请求课程目录（播放进度、上次播放标识）后展示
     */
    fun reloadChapters() {
        activity.setNetworkNum(1)
        selectData.value = HashMap()
        // Runs on the io scheduler, and selEnableCount is not reset here, unlike in loadChapters.
        addDisposable(
            model.loadMenuWithRecord(VideoBookCommonData.instance.videoType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoChapterRefresher(this), VideoChapterErrorDialog(this))
        )
    }

    /**
     * 刷新：退出选择模式并重新合入本地下载状态
     */
    fun reload() {
        // handleBack(true) only leaves selection mode if it is on, so reload never enters it.
        handleBack(true)
        loadChapters()
    }

    /**
     * 批量下载按钮：进入或退出选择模式；finish 为 true（离开页面）时只退出选择模式。
     */
    fun handleBack(finish: Boolean) {
        val bean = chapterListData.value ?: return
        val selecting = bean.showBottomLy.get()
        if (finish && !selecting) return
        // Every flag flips from the current mode. On entering, isShowSel and each item's
        // selDownTag become true, all items are unchecked and the tab button reads 取消. On leaving,
        // the same flags become false and the button reads 批量下载.
        bean.searchList.value?.forEach { group ->
            group.isShowSel.set(!selecting)
            group.childList.value?.forEach {
                it.selDownTag.set(!selecting)
                it.isSel.set(false)
            }
        }
        bean.showBottomLy.set(!selecting)
        bean.tabRightBtn.set(if (selecting) "批量下载" else "取消")
        // The select-all label resets to 全选 in both directions, and the selection map is emptied.
        bean.donBottomLeftBtn.set("全选")
        selectData.value = HashMap()
    }

    /**
     * 视频点击：选择模式下切换选中，否则播放（不能播放时提示购买）
     */
    fun selectChapter(position: Int, subPosition: Int) {
        val bean = chapterListData.value ?: return
        val group = bean.searchList.value?.get(position) ?: return
        val item = group.childList.value?.get(subPosition) ?: return
        if (bean.showBottomLy.get()) {
            if (!item.canSel.get()) return
            // Keys are video ids as strings and values are chapter indexes, so an id that appears
            // in two chapters keeps only the chapter tapped last.
            val selected = selectData.value ?: HashMap()
            if (item.isSel.get()) {
                item.isSel.set(false)
                selected.remove(item.id.toString())
            } else {
                item.isSel.set(true)
                selected[item.id.toString()] = position
            }
            selectData.value = selected
        } else if (item.isPlay) {
            // The chapter and video indexes are written to the shared VideoBookCommonData before
            // the player starts.
            VideoBookCommonData.instance.playingPositionG = position
            VideoBookCommonData.instance.playingPosition = subPosition
            activity.startActivity(item.intentPlay)
        } else {
            showBuyDialog()
        }
    }

    /**
     * 全选 / 取消全选可下载的视频
     */
    fun selectAll() {
        val groups = chapterListData.value?.searchList?.value ?: return
        // Selects everything when nothing or only part is selected, and otherwise clears. With 5
        // selectable and 3 selected, all 5 become selected; with 5 of 5, all are cleared and the
        // map ends empty.
        val selectAll = selectData.value.isNullOrEmpty() || selectData.value!!.size < selectedCount()
        val selected = HashMap<String, Int>()
        groups.forEachIndexed { index, group ->
            group.childList.value?.forEach {
                if (it.canSel.get()) {
                    it.isSel.set(selectAll)
                    if (selectAll) selected[it.id.toString()] = index
                }
            }
        }
        selectData.value = selected
    }

    /**
     * 下载按钮：为选中的视频申请缓存链接并加入缓存任务
     */
    fun downloadSelected() {
        val selected = selectData.value
        if (selected.isNullOrEmpty()) {
            ToastUtils.showShort("请选择要下载的视频")
            return
        }
        // The key set prints as a bracketed list, and removing the brackets leaves a
        // comma-and-space list. For example, ids 12 and 34 become 12, 34, in HashMap iteration
        // order.
        val ids = selected.keys.toString().replace("[", "").replace("]", "")
        activity.setNetworkNum(1)
        addDisposable(
            model.loadVideoLevels(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saveVideos(it) }, VideoChapterErrorDialog(this))
        )
        // Runs right after subscribing, so selection mode ends while the request is still open.
        // The ids were copied out first, because handleBack empties the map.
        handleBack(true)
    }

    private fun saveVideos(dataBeans: ArrayList<VideoLevelBean.DataBean>) {
        activity.hideLoading()
        // An empty answer and a false canCache both end in the failure dialog, and nothing is
        // queued then.
        if (dataBeans.size > 0 && KtFileUtil.canCache(activity)) {
            VideoDownloadUtil.saveVideos(
                UserManager.getInstance().userPhone,
                StrUtil.getFunPointName(model.funName, UserManager.getInstance().subjectType, UserManager.getInstance().appID),
                dataBeans
            )
            ToastUtils.showShort("缓存任务添加成功,请到个人中心-视频管理查看")
            loadChapters()
        } else {
            CustomAlertDialog(activity).create().setTitle("提示").setMessage("获取视频批量缓存链接失败，请稍后再试")
                .setPositiveButton("确定") {}.show()
        }
    }

    /**
     * 底部练习入口：已开通的课程进入练习，否则提示购买
     */
    fun examClick() {
        val bean = chapterListData.value
        // Uses the bean's isBookVip flag; when there is no bean yet, the user also gets the buy
        // prompt.
        if (bean != null && bean.isBookVip) {
            activity.startActivity(bean.testIntent)
            return
        }
        showBuyDialog()
    }

    private fun showBuyDialog() {
        // Builds the function-point name, the version-name text for model.funName and the app
        // version name, and hands all three to the shared SlipDialog.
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
