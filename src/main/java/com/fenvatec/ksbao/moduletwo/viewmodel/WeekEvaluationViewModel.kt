/*
 * Loads the weekly evaluation data for the screen. initData sends a request through ApiRepository
 * on the IO scheduler and hands the result or the error to the data and error consumers on the
 * main thread. uiData and errMsg are the LiveData the screen can observe, and the activity
 * subscribes to errMsg.
 */
package com.fenvatec.ksbao.moduletwo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.taldarex.di.component.WeekEvaluationComponentImpl
import app.taldarex.net.ApiRepository
import app.taldarex.vm.WeekEvaluationDataConsumer
import app.taldarex.vm.WeekEvaluationErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WeekEvaluationViewModel : BaseViewModelB() {

    init {
        WeekEvaluationComponentImpl.newBuilder().build().inject(this)
    }

    @Inject
    lateinit var aCache: ACache

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    /**
     * Built on first use and then reused by later initData calls.
     */
    private val repository by lazy {
        ApiRepository()
    }

    var uiData: MutableLiveData<AbaseBean> = MutableLiveData()
    val errMsg = MutableLiveData<String>()

    fun initData() {
        // Every request carries this single fixed entry.
        val tmpParameters = mutableMapOf<String, String>()
        tmpParameters["key"] = "value"
        // The subscription is handed to addDisposable instead of being stored here, and both
        // consumers receive this view model.
        addDisposable(
            repository
                .fetchRequest(tmpParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekEvaluationDataConsumer(this), WeekEvaluationErrorConsumer(this))
        )
    }

}
