/*
 * Shows a follow-up 人机对话 screen that lists Tangram cards in a RecyclerView. It reads an id from
 * the launching intent, and the init block injects the fields. initView inflates the layout, and
 * initData registers three cell types and builds the engine. It then attaches
 * MachineThreeClickListener, binds the engine to the list and has the view model load through
 * getData. Loaded data and errors come back through the uiData and errMsg observers. The back
 * button is throttled, and a lost network leads to an error screen and closes the app's
 * activities.
 */
package com.fenvatec.ksbao.caltevia.view

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import activity.injection.MachineThreeClickListener
import activity.injection.MachineThreeFinishConsumer
import activity.injection.MachineThreeRefreshObserver
import activity.injection.MachineThreeToastObserver
import app.machine.component.MachineComponent
import app.machine.data.ErrorTwoNavigator
import app.caltevia.item.ConstraintItemProvider
import app.caltevia.item.ImageItemProvider
import app.caltevia.item.ImageTextItemProvider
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
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineTwoBinding
import com.fenvatec.ksbao.caltevia.interfaces.ConstraintViewHolder
import com.fenvatec.ksbao.caltevia.interfaces.FrameViewHolder
import com.fenvatec.ksbao.caltevia.viewmodel.MachineThreeModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 *
 * 人机对话跳转
 *
 */
class MachineThreeActivity : BaseActivityC<MachineThreeModel>() {

    /**
     * Injected by the init block during construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    /**
     * Assigned in initView; initData and setListener read it, so initView must come first.
     */
    lateinit var binding: ActivityMachineTwoBinding

    override fun getData() {
        // Called at the end of initData, after the engine is bound to the list.
        viewModel.initData(context)
    }

    /**
     * The activity itself, used as Context and as the LifecycleOwner for the observers.
     */
    private val context = this

    lateinit var mEngine: TangramEngine

    /**
     * Keeps "" when the intent has no extra under the intent_tag_id key, because the ?.let in
     * initData is skipped for a null extra.
     */
    var id: String = ""

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_two)


    }

    init {
        // Runs after the property initializers declared above it, so the injected fields are ready
        // before any lifecycle callback.
        MachineComponent.builder().build().inject(this)
    }

    override fun providerVMClass(): Class<MachineThreeModel>? =
        MachineThreeModel::class.java

    override fun startObserve() {
        viewModel.apply {
            // context is the same object as this@MachineThreeActivity, so both observers follow
            // this activity's lifecycle.
            uiData.observe(context, MachineThreeRefreshObserver(this@MachineThreeActivity))
            errMsg.observe(context, MachineThreeToastObserver(this@MachineThreeActivity))
        }
    }

    override fun initData() {
        // The extra's key is the text of the intent_tag_id string resource, not its resource id,
        // so the sender must put the extra under that same text.
        intent.getStringExtra(context.resources.getString(R.string.intent_tag_id))?.let {
            id = it
        }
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
        // Both MachineThree types use ConstraintViewHolder with a ConstraintLayout root, while
        // "AImageView" keeps FrameViewHolder; each provider receives views of that root type.
        builder.registerCell(
            "MachineThreeOne",
            ConstraintItemProvider::class.java,
            ViewHolderCreator(
                R.layout.item_machine_three_one,
                ConstraintViewHolder::class.java,
                ConstraintLayout::class.java
            )
        )
        builder.registerCell(
            "MachineThreeTwo",
            ImageTextItemProvider::class.java,
            ViewHolderCreator(
                R.layout.item_machine_three_two,
                ConstraintViewHolder::class.java,
                ConstraintLayout::class.java
            )
        )

        mEngine = builder.build()
        //点击事件
        mEngine.addSimpleClickSupport(MachineThreeClickListener(this))

        mEngine.bindView(binding.recyclerView)
        getData()
    }


    /**
     * throttleFirst lets the first back click through and ignores the rest for 500 ms; taps at 0,
     * 300 and 700 ms pass only those at 0 and 700 ms.
     */
    override fun setListener() {
        /**
         * 避免重复点击事件
         */
        binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                MachineThreeFinishConsumer(this)
            ).apply {
                // The Disposable returned by subscribe is registered through addDisposable.
                addDisposable(this)
            }

    }

    override fun brokenNetListener(netType: NetType) {
        // Matches on the enum name, so only the "NONE" type triggers the error screen and the call
        // to AppManager's killAll.
        if (netType.name == "NONE") {
            ErrorTwoNavigator.navigateToErrorTwo()
            AppManager.getAppManager().killAll()
        }
    }


}
