/*
 * Shows a two-column grid of subject items for one class, with a title, a back button and a search
 * button. The ids and name come from the launching intent, the list is filled by
 * SubjectDetailsViewModel through observed LiveData, and the view model's errors appear as toasts.
 * The binding is lateinit, so initView must run before initData and setListener, or the first
 * access to it throws. Losing the network entirely sends the user to an error screen.
 */
package com.fenvatec.ksbao.branovan.view

import android.content.Intent
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jess.arms.integration.AppManager
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.util.ACache
import app.util.FpPermissionManager
import app.util.StatisticsReporter
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.adapter.SubjectDetailsAdapter
import com.fenvatec.ksbao.branovan.databinding.ActivitySubjectDetailsBinding
import app.injection.component.ScreenComponent
import app.injection.membersinjector.DetailsItemClickListener
import app.branovan.router.ComponentRouter
import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SubjectDetailsActivity: BaseActivityC<SubjectDetailsViewModel>() {
    val context = this
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache
    /**
     * Stays -1 when the intent carries no id extra.
     */
    var ksbClassID = -1
    var adapter = SubjectDetailsAdapter()

    /**
     * Injection runs at construction, so the injected fields are set before any lifecycle callback
     * reads them.
     */
    init {
        ScreenComponent
            .builder().build().inject(this)
    }

    override fun getData() {
       viewModel.initData(context)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subject_details)
    }
    lateinit var binding: ActivitySubjectDetailsBinding

    override fun providerVMClass(): Class<SubjectDetailsViewModel>? {
        return SubjectDetailsViewModel::class.java
    }

     override fun startObserve() {
         // Each emission replaces the adapter's whole list with a mutable copy of the new data.
         viewModel.rightDatas.observe(this, Observer {
             adapter.setNewData(it.toMutableList())
         })
         viewModel.errMsg.observe(this, Observer {
             Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
         })
     }

     override fun initData() {
         // The extra keys are read from string resources, so the launching screen must put its
         // extras under those same resources.
         ksbClassID = intent.getIntExtra(resources.getString((R.string.intent_tag_id)),-1)
         val curName : String? = intent.getStringExtra(resources.getString(R.string.intent_tag_name))
         binding.title.setText(curName)
         // Two items per row.
         binding.recyclerView.layoutManager = GridLayoutManager(this,2)
         binding.recyclerView.adapter = adapter
         getData()
    }
    override fun onResume() {
        super.onResume()
        StatisticsReporter.getInstance().reportPosition(this,"科目列表2","")
    }
    override fun setListener() {
        //返回事件
        addDisposable(binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                finish()
            })
        // 点击搜索
        addDisposable(binding.selectSearch.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                startActivity(Intent(context, SearchClassActivity::class.java))
            })
        //列表点击
        adapter.setOnItemClickListener(DetailsItemClickListener(this))
    }
    override fun brokenNetListener(netType: NetType) {
        // Only the NONE type reacts; any other network type is ignored.
        if (netType.name == "NONE"){
            ComponentRouter.openErrorTwoActivity()
            AppManager.getAppManager().killAll()
        }
    }

}
