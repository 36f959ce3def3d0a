/*
 * Screen that lists mock papers in a RecyclerView and reacts to row actions. initView inflates the
 * layout and reads the page title from the navigation parameters. initData shows the title,
 * attaches the adapter and starts loading. startObserve feeds the view model's results and errors
 * to observers, and setListener wires the back button and the row child clicks. binding is
 * lateinit, so initView must run before initData and setListener, which both use it.
 */
package com.fenvatec.ksbao.modulefour.view

import androidx.databinding.DataBindingUtil
import app.simulation.callbacks.SimulationOneDataObserver
import app.simulation.callbacks.SimulationOneErrorObserver
import app.simulation.callbacks.SimulationOneFinishConsumer
import app.simulation.callbacks.SimulationOneItemClickListener
import app.simulation.component2.SimulationComponentImpl
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.billy.cc.core.component.CCUtil
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.adapters.SimulationOneAdapter
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationOneBinding
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 一模练讲评: the user's mock papers; each row opens the test or its score, or the papers' video
 * reviews.
 */
class SimulationOneActivity : BaseActivityB<SimulationOneViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivitySimulationOneBinding
    /**
     * Created with the activity, so that initData can attach it and setListener can register on
     * it.
     */
    var adapter = SimulationOneAdapter()

    /** Title of the page, the name of the function point that opened it. */
    var pageTitle = ""

    /**
     * Injection runs at construction, so the injected fields are set before any lifecycle callback
     * uses them.
     */
    init {
        SimulationComponentImpl.builder().build().inject(this)
    }

    /**
     * The answer page's screen name for these papers: the 一模 test function point.
     */
    fun getActivityName(title: String): String = "YMLJPTest"

    /**
     * Whether the user may take the papers of the page.
     */
    fun isVip(title: String): Boolean = userInfoCache.hasFpPermission(getActivityName(title))

    override fun providerVMClass(): Class<SimulationOneViewModel>? = SimulationOneViewModel::class.java

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simulation_one)
        // The key is the string resource intent_tag_name, and the parameter must hold a String for
        // the cast to succeed.
        pageTitle = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "") as String
    }

    override fun initData() {
        binding.includeTitle.setTitle(pageTitle)
        binding.recyclerView.adapter = adapter
        getData()
    }

    override fun getData() {
        // The loading state is shown before the view model is asked for data.
        showLoading()
        viewModel.initData(this)
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, SimulationOneDataObserver(this))
        viewModel.errMsg.observe(this, SimulationOneErrorObserver(viewModel))
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops the others for 500 ms; example: taps at
        // 0, 200 and 600 ms reach the consumer at 0 and at 600.
        addDisposable(binding.includeTitle.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationOneFinishConsumer(this)))
        // Only clicks on a row's child views are handled, not taps on the row itself.
        adapter.setOnItemChildClickListener(SimulationOneItemClickListener(this))
    }
}
