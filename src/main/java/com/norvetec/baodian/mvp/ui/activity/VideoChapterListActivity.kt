/*
 * Drives the chapter video list from VideoChapterListViewModel. initView builds the expandable
 * adapter, with chapters as groups and videos as children. startObserve ties the view model's
 * chapter data, the group to expand and the select-all state to observer classes, and initData
 * asks the view model to load. Button taps are throttled and forwarded either to the view model or
 * to listener classes, and each subscription is kept through addDisposable. Returning to this
 * screen reloads the chapters.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.course.pay.adapter.expand.ChapterPlayListAdapter
import app.ui.listener3.ChapterDataObserver
import app.ui.listener3.GroupExpandObserver
import app.ui.listener3.SelectAllStateObserver
import app.ui.listener3.ThrowableLogConsumer
import app.ui.listener3.VideoChapterListCloseClickListener
import app.ui.listener3.VideoChapterListRefreshConsumer
import app.ui.listener3.VideoChapterListSelectListener
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoChapterListBinding
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.viewmodel.VideoChapterListViewModel
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/*
 * 课程章节视频列表界面
 */
class VideoChapterListActivity : BaseActivityB<VideoChapterListViewModel>() {

    lateinit var binding: ActivityVideoChapterListBinding
    lateinit var adapter: ChapterPlayListAdapter<VideoListItemBean>

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_chapter_list)
        // 章节为分组，视频为子项
        adapter = ChapterPlayListAdapter(this, R.layout.new_binding_chapter_item, R.layout.list_item_video_item, ArrayList())
        // Row selection events go to a listener that is given this activity.
        adapter.listener = VideoChapterListSelectListener(this)
        binding.chapterList.setAdapter(adapter)
    }

    /**
     * Tells BaseActivityB which view model class this screen uses.
     */
    override fun providerVMClass(): Class<VideoChapterListViewModel>? {
        return VideoChapterListViewModel::class.java
    }

    override fun startObserve() {
        viewModel.chapterListData.observe(this, ChapterDataObserver(this))
        viewModel.preTagPosition.observe(this, GroupExpandObserver(this))
        viewModel.getSelectData().observe(this, SelectAllStateObserver(this))
    }

    override fun initData() {
        viewModel.initData(this)
    }

    /**
     * 从播放页返回时重新加载（播放进度、上次播放标识）
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.reloadChapters()
    }

    override fun setListener() {
        binding.backImage.setOnClickListener(VideoChapterListCloseClickListener(this))

        // 按钮点击做 500 毫秒防抖
        addDisposable(binding.resetPlan.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(VideoChapterListRefreshConsumer(this), ThrowableLogConsumer))

        // Select all and save call straight into the view model, whereas reset goes through a
        // consumer class that is given this activity.
        addDisposable(binding.selBtn.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { viewModel.selectAll() }, ThrowableLogConsumer))

        addDisposable(binding.saveBtn.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { viewModel.downloadSelected() }, ThrowableLogConsumer))

        // A tap on the bottom bar starts the view model's exam action.
        addDisposable(binding.videoRlBottom.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { viewModel.examClick() }, ThrowableLogConsumer))
    }
}
