/*
 * Shows a video list screen whose items sit in a vlayout RecyclerView backed by one linear
 * adapter, and wires its buttons to the view model. initView inflates the binding and builds the
 * adapter, startObserve ties the view model's item and status LiveData to this activity's
 * lifecycle, and initData starts the view model. setListener reads binding and menuAdapter, so it
 * needs initView to have run first, or the lateinit access throws.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.ui.listener3.ItemsObserver
import app.ui.listener3.SecondObserver
import app.ui.listener3.SelBtnClickAction
import app.ui.listener3.SelBtnErrorHandler
import app.ui.listener3.TaskChainErrorConsumer
import app.ui.listener3.TaskChainErrorConsumer2
import app.ui.listener3.ThrowableLogConsumer
import app.ui.listener3.VideoListConsumer
import app.ui.listener3.VideoListFinishClickListener
import app.ui.listener3.VideoListItemClickListener
import app.ui.listener3.VideoListRefreshConsumer
import app.ui.listener3.VideoRlBottomClickAction
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoListBinding
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VideoListActivity : BaseActivityB<VideoListViewModel>() {

    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * Passed to DelegateAdapter.setAdapters; it holds only menuAdapter.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    lateinit var menuAdapter: FunctionGridAdapter<VideoListItemBean>
    lateinit var binding: ActivityVideoListBinding


    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        var helper = LinearLayoutHelper()
        var itemList = ArrayList<VideoListItemBean>()
        // The list starts empty, and the LinearLayoutHelper makes the adapter lay its rows out in
        // one column.
        menuAdapter = FunctionGridAdapter<VideoListItemBean>(R.layout.list_item_video_item, itemList, helper)
        adapters.add(menuAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerList.setLayoutManager(layoutManager)
        binding.recyclerList.setAdapter(delegateAdapter)
    }

    override fun initView() {
        // binding must be set before initRecycleView, which reads binding.recyclerList.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        initRecycleView()
    }

    override fun providerVMClass(): Class<VideoListViewModel>? {
        return VideoListViewModel::class.java
    }

    override fun startObserve() {
        // Both observers are bound to this activity, so they only receive updates while it is in
        // an active lifecycle state.
        viewModel.getItemsData().observe(this, ItemsObserver(this))
        viewModel.getStatusData().observe(this, SecondObserver(this))
    }

    override fun initData() {
        viewModel.init(this)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when the activity returns from the stopped state, not on first
        // launch, which goes through initData instead.
        viewModel.refresh();
    }

    override fun setListener() {

        binding.backImage.setOnClickListener(VideoListFinishClickListener(this))
        //适配器点击事件
        menuAdapter.setOnItemClickListener(VideoListItemClickListener(this))

        // 按钮点击做 500 毫秒防抖
        addDisposable(binding.resetPlan.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(VideoListRefreshConsumer(this), ThrowableLogConsumer))

        addDisposable(binding.saveBtn.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(VideoListConsumer<Unit>(this), TaskChainErrorConsumer2.instance))

        addDisposable(binding.selBtn.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SelBtnClickAction(this), SelBtnErrorHandler))

        addDisposable(binding.videoRlBottom.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(VideoRlBottomClickAction(this), TaskChainErrorConsumer))

    }

}
