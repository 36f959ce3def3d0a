/*
 * Shows the 人机对话 screen as a RecyclerView whose rows come from a Tangram engine. The init block
 * injects the fields during construction, and initView inflates the data-binding layout. initData
 * then registers two cell types, builds the engine, adds click support, binds the engine to the
 * list and asks the view model to load through getData. Results return through the uiData and
 * errMsg observers. The back button is throttled, and a lost network opens an error screen and
 * closes the app's activities.
 */
package com.fenvatec.ksbao.caltevia.view

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import activity.injection.MachineTalkFinishConsumer
import activity.injection.MachineTalkRefreshObserver
import activity.injection.MachineTalkToastObserver
import app.machine.component.MachineComponent
import app.machine.data.ErrorTwoNavigator
import app.caltevia.item.ImageItemProvider
import app.caltevia.item.TextItemProvider
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.jakewharton.rxbinding3.view.clicks
import com.jess.arms.integration.AppManager
import com.tmall.wireless.tangram.TangramBuilder
import com.sunchen.netbus.type.NetType
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineTalkBinding
import com.fenvatec.ksbao.caltevia.interfaces.CustomClickSupport
import com.fenvatec.ksbao.caltevia.interfaces.FrameViewHolder
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTalkViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 人机对话
 */
class MachineTalkActivity : BaseActivityC<MachineTalkViewModel>() {

    /**
     * Filled by the inject(this) call in the init block; like the other lateinit fields, reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * Assigned only in initView, while initData and setListener dereference it, so initView must
     * run before either of them.
     */
    lateinit var binding: ActivityMachineTalkBinding

    /**
     * Both this override and initData call initViewModel-side loading through viewModel.initData;
     * it runs only after the engine is bound, so results arriving through uiData have a bound view
     * to render into.
     */
    override fun getData() {
        viewModel.initData(context)
    }

    /**
     * Refers to the activity itself and serves as the Context for the Tangram builder, the click
     * support and the view model call.
     */
    private val context = this

    /**
     * Created and bound to the list in initData; it is not reassigned afterwards.
     */
    lateinit var mEngine: TangramEngine

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_talk)

    }

    init {
        // Runs during construction, after the property initializers declared above it, so injected
        // fields are set before any lifecycle callback.
        MachineComponent.builder().build().inject(this)
    }

    override fun providerVMClass(): Class<MachineTalkViewModel>? =
        MachineTalkViewModel::class.java

    override fun startObserve() {
        viewModel.apply {
            // Both observers are tied to this activity's lifecycle, so LiveData stops delivering
            // to them once the activity is destroyed.
            uiData.observe(this@MachineTalkActivity, MachineTalkRefreshObserver(this@MachineTalkActivity))
            errMsg.observe(this@MachineTalkActivity, MachineTalkToastObserver(this@MachineTalkActivity))
        }
    }

    override fun initData() {
        binding.title.text = "人机对话"
        /**
         * 创建TangramEngine实例
         * 通过TangramBuilder.newInnerBuilder()获得TangramBuilder实例，用于构造TangramEngine实例。
         */
        val builder = TangramBuilder.newInnerBuilder(context)
        // 注册视图解析器；
        builder.registerCell(
            "AImageView",
            ImageItemProvider::class.java,
            ViewHolderCreator(
                R.layout.item_image,
                FrameViewHolder::class.java,
                FrameLayout::class.java
            )
        )
        // Card data selects a provider by these type strings; both types share FrameViewHolder
        // with a FrameLayout root and differ only in layout and provider class.
        builder.registerCell(
            "ATextView",
            TextItemProvider::class.java,
            ViewHolderCreator(
                R.layout.item_tv,
                FrameViewHolder::class.java,
                FrameLayout::class.java
            )
        )

        mEngine = builder.build()
        //点击事件
        mEngine.addSimpleClickSupport(CustomClickSupport(context))

        mEngine.bindView(binding.recyclerView)
        getData()
    }


    /**
     * throttleFirst passes the first click and drops any others for the next 500 ms, so clicks at
     * 0, 200 and 600 ms deliver only those at 0 and 600 ms.
     */
    override fun setListener() {
        /**
         * 避免重复点击事件
         */
        binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                MachineTalkFinishConsumer(this)
            ).apply {
                addDisposable(this)
            }

    }

    override fun brokenNetListener(netType: NetType) {
        // Compares the enum constant's name with "NONE", so only a complete loss of connection
        // reacts here; every other network type is ignored.
        if (netType.name == "NONE") {
            ErrorTwoNavigator.navigateToErrorTwo()
            // Called after starting the error screen; it asks AppManager to finish the activities
            // it tracks.
            AppManager.getAppManager().killAll()
        }
    }


}
