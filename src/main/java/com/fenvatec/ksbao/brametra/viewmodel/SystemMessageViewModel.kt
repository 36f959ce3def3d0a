/*
 * Loads system messages for the current user. initData builds the request parameters from the
 * injected UserManager, runs the repository call on an IO thread, and publishes the result list to
 * uiData or the error text to errMsg.
 */
package com.fenvatec.ksbao.brametra.viewmodel

import androidx.lifecycle.MutableLiveData

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.di.component.SystemMessageComponentImpl
import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean
import app.di.injector.SystemMessageRepository
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SystemMessageViewModel: BaseViewModelB() {
    @Inject
    lateinit var aCache: ACache

    init {
        SystemMessageComponentImpl.builder().build().inject(this)
    }

    private val repository by lazy { SystemMessageRepository() }

    var uiData: MutableLiveData<MutableList<SystemMessageBean.DataBean>> = MutableLiveData()

    val errMsg: MutableLiveData<String> = MutableLiveData()

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    fun initData(context: SystemMessageActivity){
        // vip is sent as "1" or "0" from isVip, appID is turned into text, and channelID is always
        // "1".
        val params: Map<String, String> = mutableMapOf(
            "guid" to userInfoCache.guid,
            "appID" to "${userInfoCache.appID}",
            "channelID" to "1",
            "vip" to "${if (userInfoCache.isVip) "1" else "0"}"
        )
        // doOnError posts the message before the error reaches subscribe, whose empty error
        // handler only keeps RxJava from treating the error as unhandled.
        addDisposable(repository.fetchSystemMessages(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { errMsg.postValue(it.message) }
            .subscribe({ uiData.postValue(it.data) }, { })
        )
    }
}
