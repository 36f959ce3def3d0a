/*
 * Shows a service center screen in which a vlayout RecyclerView stacks a four-column function grid
 * above a question list, both fed by LiveData in ServiceCenterViewModel. initView must run first
 * because it creates the binding, layout manager and DelegateAdapter. initData then builds the two
 * section adapters, attaches them and asks the view model to load, and setListener needs those
 * adapters to already exist. startObserve routes the view model's question and list data to
 * listener3 observers. Clicks and search text go to listener3 classes that receive this activity,
 * and the text subscription lives in a container cleared on destroy.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.KeyEvent

import androidx.databinding.DataBindingUtil
import app.ui.listener3.FunctionItemClickListener
import app.ui.listener3.QuestionItemClickListener
import app.ui.listener3.ServiceCenterClick
import app.ui.listener3.ServiceCenterFaqObserver
import app.ui.listener3.ServiceCenterFirstClickListener
import app.ui.listener3.ServiceCenterFourthClickListener
import app.ui.listener3.ServiceCenterListObserver
import app.ui.listener3.ServiceCenterSecondClickListener
import app.ui.listener3.ServiceCenterThirdClickListener
import app.ui.listener3.ServiceContactClick
import app.ui.listener3.ServiceSearchConsumer

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jakewharton.rxbinding3.widget.textChanges

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceCenterBinding
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.QuestionListAdapter
import com.norvetec.baodian.mvp.viewmodel.ServiceCenterViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.LinkedList

class ServiceCenterActivity : BaseActivityB<ServiceCenterViewModel>() {
    private lateinit var binding: ActivityServiceCenterBinding
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var functionAdapter:FunctionGridAdapter<ServiceKeyValueUiBean>
    lateinit var questionListAdapter: QuestionListAdapter
    /**
     * Created on first access; clearing it in onDestroy disposes the search-text subscription
     * added in setListener.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    private fun initFunctionAdapter() {
        // Four items per row in the function section.
        val gridLayoutHelper = GridLayoutHelper(4)
        gridLayoutHelper.setSpanCount(4)
        functionAdapter = FunctionGridAdapter(R.layout.service_center_grid_item,ArrayList(), gridLayoutHelper)
    }
    private fun initQuestionAdapter(){
        // Stacks question rows one per line beneath the grid.
        val gridLayoutHelper = LinearLayoutHelper()
        questionListAdapter = QuestionListAdapter(R.layout.service_center_list_item,ArrayList(), gridLayoutHelper)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_service_center)
        // 创建一个VirtualLayoutManager对象
        layoutManager = VirtualLayoutManager(this)
        // 创建一个DelegateAdapter适配器，将layoutManager对象传入
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun providerVMClass(): Class<ServiceCenterViewModel>? {
        return ServiceCenterViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Both lines need getServiceCenterData() to already hold a non-null value, or the !!
        // throws; each observer is tied to this activity's lifecycle.
        viewModel.getServiceCenterData().value!!.questionListBean.observe(this,ServiceCenterListObserver(this))
        viewModel.getServiceCenterData().value!!.recyclerListBean.observe(this,ServiceCenterFaqObserver(this))

    }

    override fun initData() {
        initFunctionAdapter()
        initQuestionAdapter()
        // List order fixes section order, so the function grid renders before the question list.
        adapters.add(functionAdapter)
        adapters.add(questionListAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.serviceList.layoutManager = layoutManager
        binding.serviceList.adapter = delegateAdapter
        viewModel.loadData(this)
        // The binding gets whatever object the LiveData holds right after loadData returns.
        binding.serviceCenter = viewModel.getServiceCenterData().value
    }


    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press is handled here: it returns RESULT_OK with the
        // launching intent and closes, while auto-repeats from holding the key (repeatCount 1, 2,
        // …) fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            setResult(RESULT_OK, intent)
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun setListener() {
        binding.tabRightBtn.setOnClickListener(ServiceCenterFirstClickListener(this))
        binding.backImg.setOnClickListener(ServiceCenterSecondClickListener(this))
        // textChanges emits the current text at subscribe time and then each edit, and every
        // emission is passed to ServiceSearchConsumer.
        val rxFlowable = binding.editText.textChanges()
            .subscribe(ServiceSearchConsumer(this))
        compositeDisposable.add(rxFlowable)
        binding.editSearchBtn.setOnClickListener(ServiceCenterThirdClickListener(this))
        binding.editClearBtn.setOnClickListener(ServiceCenterFourthClickListener(this))
        // These two lines throw if initData has not yet created the adapters.
        functionAdapter.setOnItemClickListener(FunctionItemClickListener(this))
        questionListAdapter.setOnItemClickListener(QuestionItemClickListener(this))
        binding.zxkfLy.setOnClickListener(ServiceCenterClick(this))
        binding.gdfsTxt.setOnClickListener(ServiceContactClick(this))
    }
}
