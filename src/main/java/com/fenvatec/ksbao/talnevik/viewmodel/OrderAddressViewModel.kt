/*
 * Requests the user's order address data off the main thread and exposes the outcome through
 * LiveData. initData builds the request from the injected user's guid and app ID. One
 * executeResponse branch maps each returned item through OrderBeanMapper into a single list for
 * ProvinceInfoListConsumer; the other copies the response message into errMsg.
 */
package com.fenvatec.ksbao.talnevik.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.UserManager
import app.util.executeResponse
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.di.component2.AddressComponent
import app.injection.NetRepository
import app.address.di.OrderBeanMapper
import app.address.di.ProvinceInfoErrorConsumer
import app.address.di.ProvinceInfoListConsumer
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderAddressViewModel : BaseViewModelB() {

    init {
        // Injection has to run here, before any call to initData, because getProvinceInfo reads
        // the lateinit userInfoCache and would throw if it were still unset.
        AddressComponent.builder().build().inject(this)
    }

    @Inject
    lateinit var userInfoCache: UserManager

    private val repository: NetRepository by lazy { NetRepository() }
    var uiData: MutableLiveData<List<AbaseBean>> = MutableLiveData()
    val errMsg: MutableLiveData<String> = MutableLiveData()

    private fun getProvinceInfo() {
        // LinkedHashMap keeps the parameters in insertion order, guid then appID.
        val params = LinkedHashMap<String, String>()
        params["guid"] = userInfoCache.guid
        params["appID"] = userInfoCache.getAppID().toString()

        launch {
            // The blocking network call runs on the IO dispatcher, and its result comes back to
            // the launched coroutine.
            val response = withContext(Dispatchers.IO) {
                repository.getOrderInfo(params)
            }

            executeResponse(response, {
                // toList gathers every mapped item into one list, so the list consumer is called
                // once with the full result.
                val disposable = Observable.fromIterable(response.data)
                    .flatMap(OrderBeanMapper.instance)
                    .toList()
                    .toObservable()
                    .subscribe(ProvinceInfoListConsumer(this@OrderAddressViewModel),
                        ProvinceInfoErrorConsumer(this@OrderAddressViewModel))
                addDisposable(disposable)
            }, {
                errMsg.value = response.msg
            })
        }
    }

    fun initData() {
        getProvinceInfo()
    }
}
