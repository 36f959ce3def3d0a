/*
 * Screen shown when there is no network: initView finds the cache button, getData asks the view
 * model for data, and observers route the results and failures. The cache button's visibility
 * follows the bean's isDisplay flag through DataHandler. brokenNetListener leaves the screen once
 * the network type changes to anything other than NONE.
 */
package com.fenvatec.ksbao.moduleone.view

import android.view.View
import android.widget.Button
import app.error.component.ComponentRouter
import app.error.listener.CacheClickListener
import app.error.listener.ErrorBeanObserver
import app.error.listener.FailureLogObserver
import app.error.listener.WirelessSettingsClickListener
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduleone.R
import com.fenvatec.ksbao.moduleone.viewmodel.ErrorTwoViewModel
import com.sunchen.netbus.type.NetType

/**
 * 断网页: shown when the network is lost. It offers the system's network settings and, when the
 * user has finished downloads, the offline video manager.
 */
class ErrorTwoActivity : BaseActivityB<ErrorTwoViewModel>() {

    /**
     * Set in initView; DataHandler and setListener both read it, so neither may run before
     * initView.
     */
    private lateinit var cacheButton: Button

    /**
     * Shows the cache entry when the user has downloaded videos to watch offline.
     */
    inner class DataHandler {
        fun handle(bean: AbaseBean) {
            // GONE rather than INVISIBLE, so a hidden button takes no room in the layout.
            cacheButton.visibility = if (bean.isDisplay.get()) View.VISIBLE else View.GONE
        }
    }

    val dataHandler = DataHandler()

    override fun providerVMClass(): Class<ErrorTwoViewModel>? = ErrorTwoViewModel::class.java

    override fun initView() {
        setContentView(R.layout.activity_error_two)
        cacheButton = findViewById(R.id.error_btn_cache)
    }

    override fun initData() {
        getData()
    }

    override fun getData() {
        viewModel.initData()
    }

    override fun setListener() {
        // The settings listener is passed as a single shared object, not a new instance per
        // screen.
        findViewById<Button>(R.id.error_btn_setting).setOnClickListener(WirelessSettingsClickListener)
        cacheButton.setOnClickListener(CacheClickListener(this))
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, ErrorBeanObserver(this))
        viewModel.errMsg.observe(this, FailureLogObserver)
    }

    /**
     * This screen is where a lost network leads, so it stays open instead of opening itself again;
     * once the network is back the app starts again from the splash screen.
     */
    override fun brokenNetListener(netType: NetType) {
        // Compares the enum's name as text; example: a change to any type not named NONE opens the
        // splash screen and closes this one, while NONE does nothing.
        if (netType.name != "NONE") {
            ComponentRouter.navigateToSplash()
            finish()
        }
    }
}
