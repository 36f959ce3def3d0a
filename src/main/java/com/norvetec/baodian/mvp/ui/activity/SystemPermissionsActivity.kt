/*
 * Shows a list of system permissions and opens the system's notification or app-details settings
 * screen. Injection and the RxPermissions instance are set up at construction, while initView must
 * run before initData and setListener, because both use the binding it inflates. getData asks the
 * view model to reload on every onStart. The view model's uiData and errMsg LiveData, the
 * adapter's child clicks and the title-left button are each routed to a listener class that
 * receives this activity.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.jess.arms.utils.ArmsUtils
import com.sunchen.netbus.type.NetType
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivitySystemPermissionBinding
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.mvp.ui.adapter.SystemPermissionsAdapter
import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel
import app.util2.RouteNavigator
import app.ui.listener3.SystemPermissionsDataObserver
import app.ui.listener3.SystemPermissionsFinishConsumer
import app.ui.listener3.SystemPermissionsItemClickListener
import app.ui.listener3.SystemPermissionsStringObserver
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 系统权限界面
 */
class SystemPermissionsActivity : BaseActivityC<SystemPermissionsViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivitySystemPermissionBinding
    /**
     * Set to this in init and used as the lifecycle owner when observing LiveData.
     */
    private val context: SystemPermissionsActivity

    /**
     * Created at construction, so initData, which attaches it to the RecyclerView, and
     * setListener, which registers its child-click listener, work on the same instance.
     */
    var adapter: SystemPermissionsAdapter = SystemPermissionsAdapter()

    lateinit var mErrorHandler: RxErrorHandler
    var mRxPermissions: RxPermissions

    init {
        PageComponentImpl.builder().build().inject(this)
        context = this
        mRxPermissions = RxPermissions(this)
    }

    fun goNotificationPager() {
        // 使用Android 8.0（API 级别 26）或更高版本的设备，则可以使用Intent将用户重定向到系统的“通知”设置。
        val intent = Intent()
        // Tries the notification-settings action first, with both the provider extra keys and the
        // app_package/app_uid keys; if startActivity throws, the same intent is reused for the
        // app-details screen, so the earlier extras stay on it.
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //否则直接终极版，使用另一种通用办法，防止页面存在异常跳转不过去的问题
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", packageName)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }


    override fun getData() {
        viewModel.initData()
    }

    override fun providerVMClass(): Class<SystemPermissionsViewModel>? {
        return SystemPermissionsViewModel::class.java
    }

    override fun startObserve() {
        //观察数据变化
        viewModel.uiData.observe(context, SystemPermissionsDataObserver(this))
        viewModel.errMsg.observe(context, SystemPermissionsStringObserver(this))
    }


    override fun initView() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_system_permission
        )
    }

    /**
     * Only the NONE network type acts: it opens the error page, then kills every activity through
     * AppManager.
     */
    override fun brokenNetListener(netType: NetType) {
        //断网
        if (netType.name == "NONE") {
            RouteNavigator.navigateToErrorTwo()
            com.jess.arms.integration.AppManager.getAppManager().killAll()
        }
    }

    override fun initData() {
        //初始化标题显示
        binding.title.text = "系统权限"
        binding.recyclerView.adapter = adapter
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()
        //跑马灯效果
        binding.title.isSelected = true

    }


    override fun onStart() {
        super.onStart()
        // Reloading here refreshes the list each time the screen becomes visible again, including
        // after returning from the settings screens opened by goNotificationPager.
        getData()
    }


    override fun setListener() {
        // throttleFirst lets only the first click in each 500 ms window through, so taps at 0, 200
        // and 600 ms reach the consumer at 0 and 600 only; the subscription is registered through
        // addDisposable.
        addDisposable(
            binding.titleLeft.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SystemPermissionsFinishConsumer(this))
        )
        //子条目点击监听
        adapter.setOnItemChildClickListener(SystemPermissionsItemClickListener(this))
    }


}
