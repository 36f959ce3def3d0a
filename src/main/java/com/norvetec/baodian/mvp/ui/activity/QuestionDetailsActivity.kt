/*
 * Shows a question detail page: initView inflates the data-bound layout, initData fills
 * ServiceDetailsViewModel through setData(this) and binds its showData value as serviceQuestion,
 * and setListener attaches four click listeners, each given this activity.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil

import app.ui.listener3.QuestionDetailsContactClickListener
import app.ui.listener3.QuestionDetailsFinishClickListener
import app.ui.listener3.QuestionDetailsSlipClickListener
import app.ui.listener3.QuestionDetailsSlipRenewClickListener

import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityQuestionDetailsBinding
import com.norvetec.baodian.mvp.viewmodel.ServiceDetailsViewModel

class QuestionDetailsActivity : BaseActivityB<ServiceDetailsViewModel>() {
    private lateinit var binding: ActivityQuestionDetailsBinding

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_question_details
            )
    }

    override fun providerVMClass(): Class<ServiceDetailsViewModel>? {
        return ServiceDetailsViewModel::class.java
    }

    override fun initData() {
        viewModel.setData(this)
        // The binding keeps that value object, not the LiveData, so a later reassignment of
        // showData is not shown.
        binding.serviceQuestion = viewModel.showData.value
    }

    override fun setListener() {
        // binding is lateinit, so this needs initView to have run first.
        binding.callService.setOnClickListener(QuestionDetailsContactClickListener(this))
        binding.backImg.setOnClickListener(QuestionDetailsFinishClickListener(this))
        binding.callUse.setOnClickListener(QuestionDetailsSlipRenewClickListener(this))
        binding.callNoUse.setOnClickListener(QuestionDetailsSlipClickListener(this))
    }
}
