/*
 * Fetches the default configuration: initData sends the injected app ID with a fixed isCby flag of
 * "1" to the repository on an IO thread and passes the result, on the main thread, to a consumer
 * given this view model and the caller's Context, or the error to a separate consumer.
 */
package com.fenvatec.ksbao.caltevia.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.machine.component.MachineComponent
import app.machine.callback.MachineTalkConsumer
import app.machine.callback.TalkErrorConsumer
import app.machine.view.inject.MachineRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MachineTalkViewModel: BaseViewModelB() {

    @Inject
    lateinit var aCache: ACache
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    private val repository by lazy { MachineRepository() }

    var uiData = MutableLiveData<String>()
    val errMsg = MutableLiveData<String>()

    /**
     * Runs injection in the constructor, so userInfoCache is set before initData reads appID.
     */
    init {
        //通过依赖注入使用aCache
        MachineComponent.builder().build().inject(this)

    }

    fun initData(context: Context) {
        val params = mutableMapOf<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["isCby"] = "1"

        val disposable = repository
            .fetchDefaultConfig(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MachineTalkConsumer(this,context),
                TalkErrorConsumer(this)
            )

        // The subscription is registered with the base view model rather than discarded.
        addDisposable(disposable)

    }

}
