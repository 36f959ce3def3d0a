/*
 * Shows a video book list in a vlayout RecyclerView whose single section is a FunctionGridAdapter
 * laid out by a LinearLayoutHelper. initView inflates the binding and builds this adapter chain.
 * setListener depends on it, because it sets the item-click listener on menuAdapter. The view
 * model's showData LiveData feeds VideoBookListDataObserver, onRestart asks the view model to
 * update that data, and onDestroy clears the VideoBookCommonData instance.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.ui.listener3.VideoBookListBackClick
import app.ui.listener3.VideoBookListDataObserver
import app.ui.listener3.VideoBookListItemClickListener
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityNewVideoListBinding
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoBookListViewModel
import java.util.LinkedList

/*
 * 视频列表界面
 */
class VideoBookListActivity : BaseActivityB<VideoBookListViewModel>() {
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * The section adapters handed to DelegateAdapter; their order in this list is the order of
     * sections on screen.
     */
    private var adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    lateinit var menuAdapter: FunctionGridAdapter<VideoBookItemBean>

    lateinit var binding: ActivityNewVideoListBinding

    /**
     * Must run after the binding is inflated, since it sets recyclerMenu's layout manager and
     * adapter.
     */
    private fun initRecycleView() {
        //设置第一层适配器
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        var layoutHelper = LinearLayoutHelper()
        // Starts with an empty list and is shown through the LinearLayoutHelper as one vertical
        // section.
        menuAdapter = FunctionGridAdapter(R.layout.three_video_speak_menu_item, ArrayList(), layoutHelper)
        adapters.add(menuAdapter)
        delegateAdapter.setAdapters(adapters)
        // The RecyclerView gets the same VirtualLayoutManager that the DelegateAdapter was built
        // with.
        binding.recyclerMenu.setLayoutManager(layoutManager)
        binding.recyclerMenu.setAdapter(delegateAdapter)

    }

    /**
     * 初始化界面
     */
    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_new_video_list
        )
        initRecycleView()
    }

    override fun providerVMClass(): Class<VideoBookListViewModel>? {
        return VideoBookListViewModel::class.java
    }


    override fun startObserve() {
        //观察数据变化
        viewModel.showData.observe(this, VideoBookListDataObserver(this))
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //获取数据
        viewModel.initData(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //防止再次进来用上次的数据
        VideoBookCommonData.instance.clear()
    }

    override fun onRestart() {
        super.onRestart()
        //重新进入刷新数据
        viewModel.updateShowData()
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        //返回
        binding.backImg.setOnClickListener(VideoBookListBackClick(this))
        //点击事件
        menuAdapter.onItemClickListener = VideoBookListItemClickListener(this)
    }

}
