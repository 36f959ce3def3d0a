/*
 * Requests guide information for the current user and passes the outcome to consumer objects that
 * receive this view model. The constructor injects the dependencies. initData then reads the guid
 * and app ID from the injected user manager, builds the request parameters and subscribes to the
 * repository call.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData

import app.di.answerpage.PageComponentImpl
import app.viewmodel.rx.GuideDataConsumer
import app.viewmodel.rx.GuideErrorConsumer
import app.viewmodel.rx.GuideLoadErrorConsumer

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.network.netrequest.NetRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GuideViewModel : BaseViewModelB() {

    @Inject
    lateinit var aCache: ACache

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    private val repository by lazy {
        NetRepository()
    }
    var uiData: MutableLiveData<List<AbaseBean>> = MutableLiveData()
    val errMsg: MutableLiveData<String> = MutableLiveData()
    val requestSuccessCode = 200

    init {
        // This fills the @Inject lateinit fields during construction, and initData needs
        // userInfoCache to be set here before it runs.
        PageComponentImpl.builder().build().inject(this)
    }

    fun initData() {
        val params = LinkedHashMap<String, String>()
        val guid = userInfoCache.getGuid()
        params["guid"] = guid
        params["appID"] = userInfoCache.getAppID().toString()
        // The request runs on the io scheduler and delivers on the main thread. On failure,
        // GuideErrorConsumer first sees the error through doOnError, and then
        // GuideLoadErrorConsumer handles it as the subscribe error callback. The subscription
        // itself is handed to addDisposable.
        addDisposable(
                repository.getGuideInfo(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(GuideErrorConsumer(this))
                        .subscribe(GuideDataConsumer(this),
                                GuideLoadErrorConsumer(this))

        )
    }
}
