/*
 * Fetches the region list from the network and hands the mapped result to consumers that are given
 * this view model. loadAddressList calls getReceiptList and turns the response into region data
 * with AddressJsonMapper in flatMap. It then moves to the main thread before AddressMapConsumer
 * runs, or AddressErrorConsumer on any failure along the chain.
 */
package com.fenvatec.ksbao.talnevik.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address.di.AddressErrorConsumer
import app.address.di.AddressJsonMapper
import app.address.di.AddressMapConsumer
import app.di.component2.AddressComponent
import app.injection.NetRepository
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 填写收货信息: loads the region list (code to name, e.g. "110000" 北京市) the three-level picker
 * is built from.
 */
class ShippingAddressViewModel : BaseViewModelB() {

    @Inject
    lateinit var userInfoCache: UserManager

    init {
        AddressComponent.builder().build().inject(this)
    }

    /**
     * Created on first use, which is the first loadAddressList call.
     */
    private val repository: NetRepository by lazy { NetRepository() }

    /** The regions, by code. */
    val successData = MutableLiveData<Map<String, String>>()

    val errorMessage = MutableLiveData<String>()

    fun loadAddressList() {
        addDisposable(repository.getReceiptList()
            .flatMap(AddressJsonMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddressMapConsumer(this), AddressErrorConsumer(this)))
    }
}
