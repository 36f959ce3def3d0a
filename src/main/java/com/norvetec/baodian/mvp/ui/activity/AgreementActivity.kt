/*
 * Shows the agreement form and its observers. initView inflates the binding, and initData reads
 * type, vn and appID from the intent and seeds the view model with the passed name and id.
 * startObserve redraws through AgreementDataObserver, and setListener wires the Rx click and
 * change streams, each kept through addDisposable. The check box and both text boxes feed
 * AgreementStatusConsumer with the box's checked state. Sign taps pass through
 * AgreementVerifyFunction, and only true results reach AgreementResultConsumer. The companion
 * functions switch the view model's button state on behalf of those consumers.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ui.listener3.AgreementBackClick
import app.ui.listener3.AgreementChainErrorHandler
import app.ui.listener3.AgreementClickChainErrorHandler
import app.ui.listener3.AgreementDataObserver
import app.ui.listener3.AgreementInfoConsumer
import app.ui.listener3.AgreementInfoConsumer2
import app.ui.listener3.AgreementResultConsumer
import app.ui.listener3.AgreementStatusConsumer
import app.ui.listener3.AgreementVerifyFunction
import app.ui.listener3.QqCopyConsumer
import app.util.UserManager
import app.util2.RouteNavigator
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityAgreementBinding
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel
import com.sunchen.netbus.type.NetType
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 专属保障协议 / 考生信息
 *
 * type (the intent's tag extra): 0 after a purchase from the main page, 1 from the personal page,
 * 2 from the purchase details page, which gets the entered name and id number back.
 */
class AgreementActivity : BaseActivityC<AgreementViewModel>() {

    /**
     * Set in initView; every later use, isAgreementValid included, depends on initView having run.
     */
    lateinit var binding: ActivityAgreementBinding

    /**
     * This screen, as the context of its dialogs and the screens it opens.
     */
    val tag: AgreementActivity = this

    /**
     * Stays 0 when the extra is missing, which is the main-page case.
     */
    var type = 0

    /**
     * Set while the tick's first (current state) emission is still to come; that one is skipped.
     */
    var mIsInput = true

    private var vn = 0
    /**
     * 0 means no appID was passed, and initData then falls back to the user's current appID.
     */
    private var appID = 0

    fun getActivityInstance(): AgreementActivity = this

    /**
     * Returns the vn extra read in initData, or 0 if it was missing.
     */
    fun getVn(): Int = vn

    /**
     * The subject the agreement is for; passed on under the time key, as the web view expects.
     */
    fun getTime(): Int = appID

    fun showToast(msg: String) {
        app.util.showToast(this, msg)
    }

    /**
     * Both the name and an id number of 15 or 18 characters are filled in and the agreement is
     * ticked. The boxes are read directly, as the bound bean may not have taken the latest text.
     */
    fun isAgreementValid(): Boolean {
        val name = binding.nameEdit.text
        val id = binding.contentEdit.text
        // The id length is counted on the raw, untrimmed text: an 18-character id with a trailing
        // space has 19 characters and fails. The name must hold at least one non-blank character.
        return !name.isNullOrBlank() && id != null && (id.length == 15 || id.length == 18) &&
                binding.agreementCheckBox.isChecked
    }

    /**
     * Switches the page to the signed information.
     */
    fun showIdentityInfo(name: String, id: String) {
        // The !! throws if uiData holds no value yet.
        val bean = viewModel.uiData.value!!
        bean.courseType = 1
        bean.obsName.set(name)
        bean.obsContent.set(id)
        // courseType is assigned directly, so notifyChange is what prompts the bound views to
        // re-read it along with the other properties.
        bean.notifyChange()
    }

    override fun providerVMClass(): Class<AgreementViewModel>? = AgreementViewModel::class.java

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
    }

    override fun initData() {
        type = intent.getIntExtra(resources.getString(R.string.intent_tag_tag), 0)
        vn = intent.getIntExtra(resources.getString(R.string.intent_tag_vn), 0)
        // Read under a literal key, unlike the string-resource keys around it.
        appID = intent.getIntExtra("appID", 0)
        if (appID == 0) {
            appID = UserManager.getInstance().appID
        }
        // Only type 1 gets the information title; 0, 2 and any other value get the agreement
        // title.
        binding.titleBinding.title = if (type == 1) "考生信息" else "专属保障协议"
        // The name and id extras may be absent, in which case getStringExtra hands null to the
        // view model.
        viewModel.initData(
            this,
            intent.getStringExtra(resources.getString(R.string.intent_tag_name)),
            intent.getStringExtra(resources.getString(R.string.intent_tag_id))
        )
    }

    override fun getData() {
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, AgreementDataObserver(this))
    }

    override fun setListener() {
        binding.titleBinding.toolbarLeftView.setOnClickListener(AgreementBackClick(this))
        // checkedChanges emits the current state when subscribed as well as on each change, so the
        // consumer also sees the starting state.
        addDisposable(
            binding.agreementCheckBox.checkedChanges()
                .subscribe(AgreementStatusConsumer(this), AgreementChainErrorHandler)
        )
        // skipInitialValue drops the text each box emits when subscribed, so only real edits
        // count. Each edit is mapped to the box's checked state, so one consumer handles all three
        // streams.
        addDisposable(
            Observable.merge(
                binding.nameEdit.textChanges().skipInitialValue(),
                binding.contentEdit.textChanges().skipInitialValue()
            )
                .map { binding.agreementCheckBox.isChecked }
                .subscribe(AgreementStatusConsumer(this), AgreementChainErrorHandler)
        )
        // Only a valid form goes on to the sign (or hand-back) step.
        addDisposable(
            binding.agreementButton.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .flatMap(AgreementVerifyFunction(this))
                .filter { it }
                .subscribe(AgreementResultConsumer<Any>(this), AgreementClickChainErrorHandler)
        )
        // Like the sign button, each click stream here keeps only the first tap in any 500 ms
        // window. Taps at 0, 200 and 600 ms let through the first and the third.
        addDisposable(
            binding.intoText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AgreementInfoConsumer2(this), AgreementClickChainErrorHandler)
        )
        addDisposable(
            binding.intoTwoText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(AgreementInfoConsumer<Any>(this), AgreementClickChainErrorHandler)
        )
        addDisposable(
            binding.qqText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(QqCopyConsumer(this), AgreementClickChainErrorHandler)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key leaves the page the way the title's back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            // Returning true consumes the key, so the default back handling does not also run.
            // Held-key repeats fall through to super.
            AgreementBackClick(this).onClick(binding.titleBinding.toolbarLeftView)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun brokenNetListener(netType: NetType) {
        //断网
        if (netType.name == "NONE") {
            // On a lost connection the error screen is opened first, and only then is AppManager's
            // killAll called.
            RouteNavigator.navigateToErrorTwo()
            com.jess.arms.integration.AppManager.getAppManager().killAll()
        }
    }

    companion object {
        /**
         * The form is complete: the sign button can be used.
         */
        fun onAgreementValid(activity: AgreementActivity) {
            // The !! throws if uiData holds no value yet.
            activity.viewModel.setButtonState(activity.viewModel.uiData.value!!, true)
        }

        /**
         * The counterpart of onAgreementValid: it turns the sign button off.
         */
        fun onAgreementInvalid(activity: AgreementActivity) {
            activity.viewModel.setButtonState(activity.viewModel.uiData.value!!, false)
        }
    }
}
