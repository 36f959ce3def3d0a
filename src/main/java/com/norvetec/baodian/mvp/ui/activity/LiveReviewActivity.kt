/*
 * Lists live review items in a RecyclerView laid out by vlayout. One FunctionGridAdapter with a
 * linear helper is the only child of a DelegateAdapter, and that DelegateAdapter is the
 * RecyclerView's adapter. The list starts empty, and loadData is asked to fill it. The view
 * model's liveReviewData goes to an observer built with this activity. setListener needs
 * liveAdapter, which initView creates through initRecycleView.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.ui.listener3.FinishClickListener
import app.ui.listener3.LiveReviewDataObserver
import app.ui.listener3.LiveReviewItemClickListener
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityLiveReviewBinding
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.LiveReviewViewModel
import java.util.LinkedList

class LiveReviewActivity : BaseActivityB<LiveReviewViewModel>() {
    lateinit var binding: ActivityLiveReviewBinding
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * The DelegateAdapter shows its child adapters in the order of this list.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    lateinit var liveAdapter: FunctionGridAdapter<LiveReviewItemBean>
    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        // The DelegateAdapter is tied to the same layout manager that is later set on the
        // RecyclerView, and vlayout needs that pairing.
        delegateAdapter = DelegateAdapter(layoutManager)
        val adapterLayoutHelper = LinearLayoutHelper()
        val list = ArrayList<LiveReviewItemBean>()
        // The item layout and LinearLayoutHelper make one row per item, and the backing list
        // starts empty.
        liveAdapter = FunctionGridAdapter<LiveReviewItemBean>(R.layout.list_item_livereview_item, list, adapterLayoutHelper)
        adapters.add(liveAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerLive.layoutManager = layoutManager
        binding.recyclerLive.adapter = delegateAdapter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_review)
        initRecycleView()
    }

    override fun providerVMClass(): Class<LiveReviewViewModel>? {
        return LiveReviewViewModel::class.java
    }

    override fun startObserve() {
        viewModel.liveReviewData.observe(this, LiveReviewDataObserver(this))
    }

    override fun initData() {
        setNetworkNum(1)
        // The request is started here, and its result comes back through liveReviewData.
        viewModel.loadData(this)
    }

    override fun setListener() {
        binding.backImg.setOnClickListener(FinishClickListener(this))
        // Item clicks are attached to the inner adapter, not to the DelegateAdapter.
        liveAdapter.setOnItemClickListener(LiveReviewItemClickListener(this))
    }


}
