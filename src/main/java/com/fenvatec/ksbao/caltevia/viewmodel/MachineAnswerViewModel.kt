/*
 * Fetches the default tests for one simulation: initData builds request parameters from the
 * injected user data and the simulation ID, runs the repository call on an IO thread and passes
 * the result or error, on the main thread, to consumers that receive this view model.
 */
package com.fenvatec.ksbao.caltevia.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.machine.component.MachineComponent
import app.machine.callback.AnswerBodyConsumer
import app.machine.callback.AnswerErrorConsumer
import app.machine.view.inject.MachineRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

//MVVM中的VM
class MachineAnswerViewModel() : BaseViewModelB() {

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
     * Fills the lateinit fields during construction; initData reads userInfoCache and would throw
     * if this had not run first.
     */
    init {
        //通过依赖注入使用aCache
        MachineComponent.builder().build().inject(this)

    }

    fun initData(
        context: Context,
        simulationID: String,
    ) {
        val params = mutableMapOf<String, String>()
        params["appID"] = userInfoCache.appID.toString()
        params["guid"] = userInfoCache.guid
        params["simulationID"] = simulationID

        val disposable = repository
            .fetchDefaultTests(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AnswerBodyConsumer(this),
                AnswerErrorConsumer(this)
            )

        // Handing the subscription to the base view model keeps it tracked instead of dropped.
        addDisposable(disposable)

    }

}
