/*
 * Hosts a screen whose content is a Tangram-driven RecyclerView filled from MachineTwoModel.
 * Dependencies are injected when the activity is constructed. initView creates the binding, and
 * initData then reads the intent id, registers the cell types, binds the engine and asks the model
 * to load. Data and error messages come back through the two observers set up in startObserve.
 * Losing the network sends the user to an error screen.
 */
package com.fenvatec.ksbao.caltevia.view

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jess.arms.integration.AppManager
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.caltevia.R
import app.caltevia.item.ConstraintItemProvider
import app.caltevia.item.ImageItemProvider
import app.caltevia.item.MachineTwoButtonProvider
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineTwoBinding
import activity.injection.MachineTwoClickListener
import activity.injection.MachineTwoRefreshObserver
import activity.injection.MachineTwoToastObserver
import app.machine.component.MachineComponent
import com.fenvatec.ksbao.caltevia.interfaces.ConstraintViewHolder
import com.fenvatec.ksbao.caltevia.interfaces.FrameViewHolder
import app.machine.data.ErrorTwoNavigator
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTwoModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MachineTwoActivity : BaseActivityC<MachineTwoModel>() {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache


    init {
        // This runs in the constructor, before any lifecycle callback, so the @Inject fields are
        // filled before any override can read them.
        MachineComponent.builder().build().inject(this)
    }

    lateinit var binding: ActivityMachineTwoBinding
    private val context: MachineTwoActivity = this
    lateinit var mEngine: TangramEngine

    override fun providerVMClass(): Class<MachineTwoModel> = MachineTwoModel::class.java

    // Only a lost connection is handled here
    override fun brokenNetListener(netType: NetType) {
        // Only the NONE value triggers this; any other NetType is ignored.
        if (netType.name == "NONE") {
            ErrorTwoNavigator.navigateToErrorTwo()
            AppManager.getAppManager().killAll()
        }
    }

    override fun startObserve() {
        // Both observers receive the activity itself, so they can reach its binding and engine.
        viewModel.uiData.observe(this, MachineTwoRefreshObserver(this))
        viewModel.errMsg.observe(this, MachineTwoToastObserver(this))
    }

    /**
     * Stays empty when the intent carries no extra under the tag key.
     */
    var id = ""

    override fun initData() {
        // The extra's key comes from a string resource, so the sender must use the same resource.
        intent.getStringExtra(context.resources.getString(R.string.intent_tag_id))?.let { id = it }

        binding.title.text = "人机对话"

        // Register the cell types shown in the Tangram list
        val builder = TangramBuilder.newInnerBuilder(context)
        // Each name must match the type in the data handed to the engine for that cell to use this
        // provider and layout.
        builder.registerCell("AImageView", ImageItemProvider::class.java, ViewHolderCreator(R.layout.item_image, FrameViewHolder::class.java, FrameLayout::class.java))
        builder.registerCell("MachineTwoOne", ConstraintItemProvider::class.java, ViewHolderCreator(R.layout.item_machine_two_one, ConstraintViewHolder::class.java, ConstraintLayout::class.java))
        // Uses the same provider as MachineTwoOne; only the layout differs.
        builder.registerCell("MachineTwoTwo", ConstraintItemProvider::class.java, ViewHolderCreator(R.layout.item_machine_two_two, ConstraintViewHolder::class.java, ConstraintLayout::class.java))
        builder.registerCell("MachineTwoThree", MachineTwoButtonProvider::class.java, ViewHolderCreator(R.layout.item_machine_two_three, ConstraintViewHolder::class.java, ConstraintLayout::class.java))
        mEngine = builder.build()
        mEngine.addSimpleClickSupport(MachineTwoClickListener(this))
        // Needs binding, so initView must already have run.
        mEngine.bindView(binding.recyclerView)

        // Loading starts only after mEngine is assigned, because a lateinit read before then
        // throws.
        getData()
    }

    override fun getData() {
        viewModel.initData(context)
    }

    override fun setListener() {
        binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { finish() }.let { addDisposable(it) }
    }

    override fun initView() {
        // initData reads this binding, so this assignment has to happen first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_machine_two)
    }

}
