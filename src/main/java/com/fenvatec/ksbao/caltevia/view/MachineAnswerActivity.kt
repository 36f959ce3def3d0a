/*
 * Loads machine-answer data for an id taken from the launching intent and shows the view model's
 * results. Dependencies are injected at construction, and initView inflates the binding. initData
 * then reads the id, fills the title and starts the view-model load, while startObserve sends
 * uiData to an observer and error messages to toasts. A throttled back button finishes the screen,
 * and losing the network opens an error page and closes all activities.
 */
package com.fenvatec.ksbao.caltevia.view

import activity.injection.MachineQuestionLogObserver
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.jess.arms.integration.AppManager

import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineAnswerBinding
import app.machine.component.MachineComponent
import app.machine.data.ErrorTwoNavigator
import com.fenvatec.ksbao.caltevia.viewmodel.MachineAnswerViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MachineAnswerActivity : BaseActivityC<MachineAnswerViewModel>() {
    @Inject lateinit var userInfoCache: UserManager
    @Inject lateinit var functionPointUtil: FpPermissionManager
    @Inject lateinit var aCache: ACache
    lateinit var binding: ActivityMachineAnswerBinding

    init {
        // Runs in the constructor, so the injected fields are set before any lifecycle callback
        // uses them.
        MachineComponent.builder().build().inject(this)
    }

    var id: String = ""

    override fun getData() {
        // Relies on id having already been read from the intent in initData.
        viewModel.initData(context, id)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_answer)
    }

    override fun providerVMClass(): Class<MachineAnswerViewModel>? {
        return MachineAnswerViewModel::class.java
    }

    override fun startObserve() {
        viewModel.run {
            with(context) {
                uiData.observe(this, MachineQuestionLogObserver)
                errMsg.observe(this, Observer {
                    Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    override fun initData() {
        // A missing extra leaves the current id unchanged; the binding below requires initView to
        // have run first.
        id = intent.getStringExtra(
            context.resources.getString(
                com.fenvatec.ksbao.caltevia.R.string.intent_tag_id
            )
        ) ?: id
        binding.title.text = "准考证号: ${1001}   座位号：${1}"
        getData()
    }

    override fun setListener() {
        //500毫秒内只响应第一次点击
        addDisposable(
            binding.titleLeft
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { finish() }
        )
    }

    private val context: MachineAnswerActivity = this

    override fun brokenNetListener(netType: NetType) {
        // Only the NONE network type is handled; other types do nothing.
        when (netType.name) {
            "NONE" -> {
                ErrorTwoNavigator.navigateToErrorTwo()//断网了，跳转断网&错误页面
                AppManager.getAppManager()
                    .killAll()//还要把Activity栈全部finish
            }
        }
    }
}
