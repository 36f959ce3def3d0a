/*
 * Shows the current user's system messages. The activity injects its helpers, inflates the layout
 * through data binding, attaches the adapter and asks SystemMessageViewModel to load. The view
 * model answers through two LiveData streams: uiData carries the list and errMsg carries an error
 * text. The activity watches both and either fills the adapter or shows a toast, hiding the
 * loading indicator in each case.
 */
package com.fenvatec.ksbao.brametra.view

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
import com.fenvatec.ksbao.brametra.R
import com.fenvatec.ksbao.brametra.adapter.SystemMessageAdapter
import com.fenvatec.ksbao.brametra.databinding.ActivitySystemMessageBinding
import app.di.component.SystemMessageComponentImpl
import app.systemmessage.navigation.ComponentANavigator
import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SystemMessageActivity: BaseActivityC<SystemMessageViewModel>() {
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    /**
     * This is set only in initView, and initData and setListener read it, so calling either of
     * them before initView throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivitySystemMessageBinding

    @Inject
    lateinit var aCache: ACache

    private val context = this
    var adapter = SystemMessageAdapter()

    init {
        // Injection runs in the constructor, so the @Inject fields are filled before any lifecycle
        // callback reads them.
        SystemMessageComponentImpl.builder().build().inject(this)
    }

    override fun getData() {
        // The loading indicator is shown before the request starts and hidden by its answer.
        showLoading()
        viewModel.initData(context)
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, Observer {
            adapter.setNewData(it)
            hideLoading()
        })
        // The error path hides the indicator too, so a failed request does not leave it on screen.
        viewModel.errMsg.observe(this, Observer {
            hideLoading()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun initData() {
        binding.title.text = "系统消息"
        binding.recyclerView.adapter = adapter
        getData()
    }

    override fun setListener() {
        // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
        // quick double tap calls finish once.
        addDisposable(binding.titleLeft.clicks().throttleFirst(500,TimeUnit.MILLISECONDS).subscribe { finish() })
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    override fun providerVMClass(): Class<SystemMessageViewModel>? {
        return SystemMessageViewModel::class.java
    }

    override fun initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message)
    }

    override fun brokenNetListener(netType: NetType) {
        // The check compares the enum constant's name as text; on loss of network it opens the
        // error screen first and then calls killAll.
        if (netType.name == "NONE") {
            ComponentANavigator.openErrorTwoActivity()
            AppManager.getAppManager().killAll()
        }
    }

}
