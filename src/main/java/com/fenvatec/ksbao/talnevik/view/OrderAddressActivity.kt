/*
 * Shows the user's delivery details and reloads them each time the screen becomes visible.
 * Dependencies are injected in the constructor. initView creates the data binding, and initData
 * and setListener both use it, so they need initView to have run first. Each onStart calls
 * getData, which asks the view model to load; the observers registered in startObserve receive its
 * uiData and errMsg. The back arrow and the revise button send throttled clicks to consumers that
 * finish the screen or move on to editing.
 */
package com.fenvatec.ksbao.talnevik.view

import androidx.databinding.DataBindingUtil
import app.address.view.OrderAddressErrorObserver
import app.address.view.OrderAddressFinishConsumer
import app.address.view.OrderAddressListObserver
import app.address.view.OrderAddressNavigateConsumer
import app.di.component2.AddressComponent
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBinding
import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 讲义收货信息: shows the user's delivery address (name and phone, address) and opens
 * ShippingAddressActivity to change it.
 */
class OrderAddressActivity : BaseActivityB<OrderAddressViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityOrderAddressBinding

    init {
        // Runs while the object is constructed, before onCreate, so the lateinit fields are set
        // before any lifecycle method reads them.
        AddressComponent.builder().build().inject(this)
    }

    override fun providerVMClass(): Class<OrderAddressViewModel>? = OrderAddressViewModel::class.java

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_address)
    }

    override fun initData() {
        binding.titleView.text = "收货信息"
    }

    /**
     * Loads on every start, so the address changed in ShippingAddressActivity shows on return.
     */
    override fun onStart() {
        super.onStart()
        getData()
    }

    override fun getData() {
        setNetworkNum(1)
        viewModel.initData()
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, OrderAddressListObserver(this))
        viewModel.errMsg.observe(this, OrderAddressErrorObserver(this))
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops any within the next 500 ms, so a double
        // tap finishes or navigates only once.
        addDisposable(binding.titleLeftView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(OrderAddressFinishConsumer(this)))
        addDisposable(binding.reviseButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(OrderAddressNavigateConsumer(this)))
    }
}
