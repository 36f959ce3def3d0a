/*
 * Hosts a screen that lists simulation entries and wires their download, select-all and exit
 * actions. Dependencies are injected at construction, `initView` inflates the layout and reads the
 * tag extra, and `initData` attaches the adapter, fills the title and button labels, reads the
 * time extra and then requests data. `startObserve` routes the view model's list data and error
 * messages to separate observers. `setListener` passes throttled clicks and item taps to callback
 * objects that each receive this activity.
 */
package com.fenvatec.ksbao.modulefour.view

import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.CbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.adapters.SimulationAdapter
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationListBinding
import app.simulation.component2.SimulationComponentImpl
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import app.simulation.callbacks.BatchDownloadConsumer
import app.simulation.callbacks.CacheDownloadConsumer
import app.simulation.callbacks.ExitConsumer
import app.simulation.callbacks.SelectAllToggleConsumer
import app.simulation.callbacks.SimulationItemClickListener
import app.simulation.callbacks.SimulationListDataObserver
import app.simulation.callbacks.SimulationListErrorObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SimulationListActivity:BaseActivityB<SimulationListViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache
    private lateinit var binding: ActivitySimulationListBinding

    var tag:String=""
    val activityTwo="OneSimulationActivity"
    var lastName=""
    var adapter: SimulationAdapter = SimulationAdapter()
    private val context=this
    val uiData = CbaseBean()

    init {
        // Runs during construction, so the injected fields are ready before any lifecycle override
        // uses them.
        SimulationComponentImpl.builder().build().inject(this)
    }



    override fun getData() {
        super.getData()
        // Hands this activity to the view model as its context.
        viewModel.initData(context)
    }

    override fun initView() {
        // `initData` reads `binding`, so this must run first; reading the lateinit field earlier
        // throws.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_simulation_list)//绑定
        // This local shadows the activity's `intent`; `tag` keeps "" when the extra is absent.
        val intent = intent.getStringExtra(resources.getString(R.string.intent_tag_tag))
        if (intent != null) {
            tag= intent
        }
    }



    override fun providerVMClass(): Class<SimulationListViewModel>? =SimulationListViewModel::class.java

    override fun startObserve() {
        val model = viewModel
        model.uiData.observe(this, SimulationListDataObserver(this))
        // The error observer receives both the view model and this activity.
        model.errMsg.observe(this, SimulationListErrorObserver(model,this))
    }

    override fun initData() {


        // The adapter instance set here is the same one that `setListener` gives the item click
        // listener.
        binding.recyclerView.adapter = adapter

        uiData.content.set("全选")
        uiData.tag.set("下载")
        binding.setUiData(uiData)
        uiData.titleName.set(intent.getStringExtra(resources.getString(R.string.intent_tag_name)))
        uiData.titleRightName.set(" 批量下载 ")
        uiData.isShowTitleRight.set(true)

        // When the time extra is missing, `lastName` stays "".
        val intent = intent.getStringExtra(resources.getString(R.string.intent_tag_time))
        if(intent!=null){
            lastName = intent
        }
        // This is called last, so `tag` and `lastName` are already set when the view model loads.
        getData()
    }


    /**
     * With `throttleFirst` at 500 ms, taps at 0, 200 and 600 ms pass only the first and third.
     */
    override fun setListener() {
        //-------------注册点击事件--------------//

        addDisposable(binding.titleLeftView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ExitConsumer(this))
        )

        addDisposable(binding.titleRightView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BatchDownloadConsumer(this))
        )

        addDisposable(binding.contentView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SelectAllToggleConsumer(this))
        )

        addDisposable(binding.tagView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(CacheDownloadConsumer(this))
        )

        //重要，注册item的点击事件
        adapter.setOnItemClickListener(SimulationItemClickListener(this))

    }


}
