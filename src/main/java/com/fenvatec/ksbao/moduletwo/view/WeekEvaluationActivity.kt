/*
 * Shows the weekly evaluation screen, filling its title and time from navigation parameters and
 * observing the view model's error messages through WeekEvaluationObserver. Dependencies are
 * injected while the instance is built. initView binds the layout, and initData and setListener
 * read that binding, so initView has to run before them. Back taps close the screen, submit taps
 * go to WeekEvaluationRouteConsumer, and losing the network opens an error page.
 */
package com.fenvatec.ksbao.moduletwo.view

import androidx.databinding.DataBindingUtil
import com.billy.cc.core.component.CCUtil
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.databinding.ActivityWeekEvaluationBinding
import app.taldarex.di.component.WeekEvaluationComponentImpl
import app.taldarex.router.ComponentRouter
import app.taldarex.ui.WeekEvaluationObserver
import app.taldarex.ui.WeekEvaluationRouteConsumer
import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel
import app.manager.ActivityStackManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WeekEvaluationActivity : BaseActivityC<WeekEvaluationViewModel>() {

    private val context: WeekEvaluationActivity = this

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    var type: String = ""
    lateinit var binding: ActivityWeekEvaluationBinding

    init {
        // Runs during construction, so the injected lateinit fields are set before any lifecycle
        // callback reads them.
        WeekEvaluationComponentImpl.newBuilder().build().inject(this)
    }

    override fun getData() {
        viewModel.initData()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_week_evaluation)
    }

    override fun providerVMClass(): Class<WeekEvaluationViewModel>? = WeekEvaluationViewModel::class.java

    override fun startObserve() {
        viewModel.errMsg.observe(this, WeekEvaluationObserver(this))
    }

    override fun initData() {
        // Each navigation parameter falls back to the given default when the caller did not pass
        // it.
        val tvTitle =
            CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name),
                "每周测评")
        val tvTime =
            CCUtil.getNavigateParam(
                this, resources.getString(R.string.intent_tag_time),
                "2020年4月15日21:00"
            )
        type =
            CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_type),"mzcp")
        binding.title.text = tvTitle
        binding.weekTvTime.text = tvTime
    }

    override fun setListener() {
        // throttleFirst lets the first tap through and drops the rest for 500 ms: taps at 0, 200
        // and 600 ms act at 0 and 600, so a double tap cannot finish or submit twice.
        addDisposable(
            binding.titleLeft.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { finish() }
        )
        addDisposable(
            binding.weekBtnSubmit.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WeekEvaluationRouteConsumer(this))
        )
    }

    // Without a network, open the error page and close every open activity.
    override fun brokenNetListener(netType: NetType) {
        // Compares the enum constant's name, so any other network type leaves the screen open.
        if (netType.name == "NONE") {
            ComponentRouter.navigateToErrorTwo()
            ActivityStackManager.getInstance().finishAll()
        }
    }
}
