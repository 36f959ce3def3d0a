/*
 * Runs a feedback screen whose state lives in ServiceFeedViewModel. initView inflates the layout
 * into binding. initData loads the view model and hands its current showData object to the layout.
 * setListener wires the back image, the submit text, the text field and five option views to
 * listener objects that each receive this activity. Text changes arrive as an Rx stream whose
 * subscription is held in compositeDisposable and cleared in onDestroy. binding must be set by
 * initView before initData or setListener touch it.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ui.listener3.ServiceFeedBackClearClick
import app.ui.listener3.ServiceFeedBackClick
import app.ui.listener3.ServiceFeedBackGnClickListener
import app.ui.listener3.ServiceFeedBackJyClickListener
import app.ui.listener3.ServiceFeedBackQtClickListener
import app.ui.listener3.ServiceFeedBackRefreshConsumer
import app.ui.listener3.ServiceFeedBackResetClick
import app.ui.listener3.ServiceFeedBackSubmitClick
import base.common.utils.rx.RxViewUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceFeedBackBinding
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.viewmodel.ServiceFeedViewModel
import io.reactivex.disposables.CompositeDisposable

class ServiceFeedBackActivity : BaseActivityB<ServiceFeedViewModel>() {
    /**
     * Created on first access, so if onDestroy runs before setListener this builds an empty
     * container only to clear it.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_feed_back)
    }

    override fun providerVMClass(): Class<ServiceFeedViewModel>?=ServiceFeedViewModel::class.java

    override fun initData() {
        viewModel.initData(this)
        // Assigns the object currently held in showData, not the LiveData, so a later replacement
        // of that value is not pushed to the layout by this line; if the view model has set no
        // value yet, null is bound.
        binding.serviceQuestion=viewModel.showData.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the text subscription so the consumer built with this activity stops
        // receiving events after destruction; the container itself stays usable.
        compositeDisposable.clear()
    }

    // The back key is handed to the view model instead of closing the screen directly
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Only the first down event counts: repeatCount 0 keeps a held key from calling finish
        // repeatedly, and returning true stops the default back handling from also closing the
        // screen.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            viewModel.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        binding.backImg.setOnClickListener(ServiceFeedBackClick(this))
        binding.commitTv.setOnClickListener(ServiceFeedBackSubmitClick(this))
        // Each text change is passed to the consumer; keeping the Disposable lets onDestroy end
        // the subscription.
        val disposable = RxViewUtil.textChanges(binding.editText).subscribe(ServiceFeedBackRefreshConsumer (this))
        compositeDisposable.add(disposable)
        binding.zfView.setOnClickListener(ServiceFeedBackResetClick(this))
        binding.iosView.setOnClickListener(ServiceFeedBackClearClick(this))
        binding.gnView.setOnClickListener(ServiceFeedBackGnClickListener(this))
        binding.qtView.setOnClickListener(ServiceFeedBackQtClickListener(this))
        binding.jyView.setOnClickListener(ServiceFeedBackJyClickListener (this))
    }

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityServiceFeedBackBinding
}
