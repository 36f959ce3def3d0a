/*
 * Shows video menu items as a single-column list and connects that list to VideoMenuViewModel.
 * initView inflates the data-bound layout and places an empty FunctionGridAdapter inside a vlayout
 * DelegateAdapter. The view model's showData is observed through VideoMenuDataObserver, initData
 * starts loading, and onRestart asks for the data again. setListener uses binding and menuAdapter,
 * so it has to run after initView has set those lateinit fields.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoMenuBinding
import com.norvetec.baodian.entity.VideoMenuItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoMenuViewModel
import app.ui.listener3.ErrorLogConsumer
import app.ui.listener3.VideoMenuBackClick
import app.ui.listener3.VideoMenuDataObserver
import app.ui.listener3.VideoMenuItemClick
import app.ui.listener3.VideoMenuRefreshConsumer
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VideoMenuActivity : BaseActivityB<VideoMenuViewModel>() {

    lateinit var menuAdapter: FunctionGridAdapter<VideoMenuItemBean>
    lateinit var binding: ActivityVideoMenuBinding
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * Sub-adapters are listed in display order for the DelegateAdapter, and menuAdapter is the
     * only entry.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()


    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_menu)
        initRecycleView()
    }

    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        var resignLayout = LinearLayoutHelper()
        // The adapter begins with an empty list, so the RecyclerView shows no items until data
        // reaches it by some other path.
        menuAdapter = FunctionGridAdapter(
            R.layout.list_item_video_menu, mutableListOf<VideoMenuItemBean>(), resignLayout
        )
        adapters.add(menuAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerMenu.layoutManager = layoutManager
        binding.recyclerMenu.adapter = delegateAdapter

    }

    override fun providerVMClass(): Class<VideoMenuViewModel>? = VideoMenuViewModel::class.java

    override fun startObserve() {
        viewModel.showData.observe(this, VideoMenuDataObserver(this))
    }

    override fun initData() {
        viewModel.initData(this)
    }

    //刷新数据。
    override fun onRestart() {
        super.onRestart()
        // The first load comes through initData, and this call reloads the data each time the
        // activity returns from the stopped state.
        viewModel.updateShowData()
    }

    override fun setListener() {
        binding.backImage.setOnClickListener(VideoMenuBackClick(this))
        menuAdapter.setOnItemClickListener(VideoMenuItemClick(this))
        // throttleFirst lets one tap through and then drops further taps for 500 ms. For example,
        // taps at 0, 200 and 600 ms let only the 0 and 600 ms taps reach VideoMenuRefreshConsumer,
        // and stream errors go to ErrorLogConsumer.
        var disposable = binding.videoRlBottom.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            VideoMenuRefreshConsumer(this), ErrorLogConsumer
        )
        // The subscription is passed to addDisposable rather than being left unreferenced.
        addDisposable(disposable)
    }


}
