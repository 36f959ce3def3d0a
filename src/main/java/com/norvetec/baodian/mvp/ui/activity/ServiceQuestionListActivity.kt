/*
 * Shows a question list from ServiceSearchListViewModel in a RecyclerView laid out by vlayout.
 * initView creates the binding, a VirtualLayoutManager and a DelegateAdapter tied to it. initData
 * builds a single FunctionGridAdapter, attaches the manager and delegate to the list, and loads
 * the view model. startObserve forwards updates of the searchList LiveData to an observer given
 * this activity. The binding, layout and adapter fields are lateinit, so initView must run before
 * initData, and initData before setListener.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.ui.listener3.ServiceQuestionListCloseClickListener
import app.ui.listener3.ServiceQuestionListContactClickListener
import app.ui.listener3.ServiceQuestionListItemClickListener
import app.ui.listener3.ServiceQuestionListObserver
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceQuestionListBinding
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.ServiceSearchListViewModel
import java.util.LinkedList

class ServiceQuestionListActivity : BaseActivityB<ServiceSearchListViewModel>() {
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * Holds the sub-adapters handed to delegateAdapter; here it holds only questionListAdapter.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    lateinit var questionListAdapter: FunctionGridAdapter<ServiceListDataBean>
    override fun providerVMClass(): Class<ServiceSearchListViewModel>?=ServiceSearchListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // The !! throws if showData has no value yet, so the view model must have set it before
        // this runs; observing with this activity as owner stops updates once it is destroyed.
        viewModel.showData.value!!.searchList.observe(this, ServiceQuestionListObserver (this))

    }

    // Builds the question list adapter and registers it with the delegate adapter
    private fun initAdapter(){

        val helper = LinearLayoutHelper()
        // Starts with an empty list, so no rows show until items are added to this adapter.
        questionListAdapter = FunctionGridAdapter(R.layout.service_list_item, mutableListOf(), helper)
        adapters.add(questionListAdapter)
        // setAdapters takes the whole list, so a second initAdapter call would register a second
        // question adapter alongside the first.
        delegateAdapter.setAdapters(adapters)

    }

    override fun initData() {
        initAdapter()
        // The RecyclerView must use the same VirtualLayoutManager the DelegateAdapter was built
        // with in initView.
        binding.showList.layoutManager = layoutManager
        binding.showList.adapter = delegateAdapter
        viewModel.initData(this)
        binding.serviceCenter=viewModel.showData.value
    }

    override fun initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_service_question_list)
        layoutManager= VirtualLayoutManager(this)
        delegateAdapter= DelegateAdapter(layoutManager)
    }

    override fun setListener() {
        binding.backImg.setOnClickListener(ServiceQuestionListCloseClickListener(this))
        // Needs initData to have created questionListAdapter first, or the lateinit access throws.
        questionListAdapter.setOnItemClickListener(ServiceQuestionListItemClickListener (this))
        binding.emptyCallService.setOnClickListener(ServiceQuestionListContactClickListener (this))
    }

    private lateinit var binding:ActivityServiceQuestionListBinding
}
