/*
 * Shows a full-screen, swipeable guide and opens MainActivity as soon as its last page is
 * selected. Dependencies are injected at construction. The view model's page data and error
 * messages go to observers built with this activity. The page-change callback measures "last"
 * against that same page data, so the pager and uiData must describe the same pages.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.type.NetType
import app.config2.AppConfig
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityGuideBinding
import app.di.answerpage.PageComponentImpl
import app.ui.listener3.GuideActivityDataObserver
import app.ui.listener3.GuideActivityNavigateObserver
import app.ui.listener3.GuideActivityNextClickListener
import com.norvetec.baodian.mvp.ui.adapter.GuideAdapter
import com.norvetec.baodian.mvp.viewmodel.GuideViewModel
import app.util2.RouteNavigator
import javax.inject.Inject

class GuideActivity : BaseActivityC<GuideViewModel>() {
    init {
        // Injection runs in the constructor, so the @Inject fields are set before any lifecycle
        // method can read them.
        PageComponentImpl.builder().build().inject(this)
    }

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache
    lateinit var binding: ActivityGuideBinding
    private val context = this
    private var margLeft: Int = 0
    private var maxLeft: Int = 0
    var adapter: GuideAdapter = GuideAdapter()
    /**
     * The view model's initData loads the guide pages, and the results reach the screen through
     * uiData.
     */
    override fun getData() {
        viewModel.initData()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(context, R.layout.activity_guide)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun providerVMClass(): Class<GuideViewModel>? {
        return GuideViewModel::class.java
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, GuideActivityDataObserver(this))
        viewModel.errMsg.observe(this, GuideActivityNavigateObserver(this))
    }

    /**
     * The adapter is attached only after the data request is started.
     */
    override fun initData() {
        getData()
        binding.viewPager.adapter = adapter
    }

    override fun setListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last index is size - 1, so with three pages only position 2 triggers the
                // exit.
                if (position == viewModel.uiData.value!!.size - 1) {
                    // All these AppConfig flags are cleared before MainActivity is started.
                    AppConfig.showSplash = false
                    AppConfig.showGuide = false
                    AppConfig.autoUpdate = false
                    AppConfig.enableStats = false
                    AppConfig.enablePush = false
                    AppConfig.showAds = false
                    AppConfig.enableCache = false
                    startActivity(Intent(context, MainActivity::class.java))
                    // Finishing removes the guide from the back stack, so Back from MainActivity
                    // does not return to it.
                    finish()
                }
            }

        })
        adapter.setOnItemChildClickListener(GuideActivityNextClickListener(this))
    }

    override fun brokenNetListener(netType: NetType) {
        // The network type is matched by its name, and only "NONE" reacts. The app goes to the
        // error route and then closes every activity held by AppManager.
        if (netType.name == "NONE") {
            RouteNavigator.navigateToErrorTwo()
            AppManager.getAppManager().killAll()
        }
    }
}
