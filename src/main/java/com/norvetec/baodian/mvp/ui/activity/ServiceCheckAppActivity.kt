/*
 * Shows a data-bound screen whose content comes from ServiceCheckAppViewModel: initData has the
 * view model fill its data and then hands the current showData value to the layout, while the back
 * image and clearTv are wired to listener3 click handlers.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import app.ui.listener3.ServiceCheckAppBackClick
import app.ui.listener3.ServiceLogoutClick

import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceCheckAppBinding
import com.norvetec.baodian.mvp.viewmodel.ServiceCheckAppViewModel

class ServiceCheckAppActivity : BaseActivityB<ServiceCheckAppViewModel>() {
    private lateinit var binding: ActivityServiceCheckAppBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_service_check_app)
    }

    override fun providerVMClass(): Class<ServiceCheckAppViewModel>? {
        return ServiceCheckAppViewModel::class.java
    }

    override fun initData() {
        viewModel.setData(this)
        // This is a one-time read that does not observe showData, so the layout sees only the
        // value present now.
        binding.serviceQuestion = viewModel.showData.value
    }

    override fun setListener() {
        binding.backImg.setOnClickListener(ServiceCheckAppBackClick(this))
        binding.clearTv.setOnClickListener(ServiceLogoutClick(this))
    }
}
