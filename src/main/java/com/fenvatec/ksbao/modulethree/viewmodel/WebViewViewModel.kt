/*
 * Loads the content for a web view screen. initData stores the activity and picks a request by the
 * activity's tag string. Each request runs on the IO dispatcher inside launch. On success,
 * executeResponse hands response.data through an Rx chain to a consumer on the main thread; on
 * failure, it posts response.msg to errMsg. userInfoCache is injected in init, so it is ready
 * before initData runs.
 */
package com.fenvatec.ksbao.modulethree.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.UserManager
import app.util.executeResponse
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.welrivo.di.component.WebComponentImpl
import com.fenvatec.ksbao.modulethree.model.network.NetRepository
import app.agreement.AgreementConsumer
import app.agreement.EventSubmitErrorConsumer
import app.agreement.ExamGuideConsumer
import app.agreement.TimeSubmitErrorConsumer
import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WebViewViewModel : BaseViewModelB() {
    /**
     * Filled by the injection in init; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoCache: UserManager
    private val repository: NetRepository by lazy {
        NetRepository()
    }

    /**
     * Set only by initData, so reading it before initData is called throws.
     */
    lateinit var context: WebViewActivity
    var uiData = MutableLiveData<AbaseBean>()

    val errMsg = MutableLiveData<String>()

    init {
        WebComponentImpl.newBuilder()
            .build()
            .injectViewModel(this)
    }

    /**
     * Needs context.data set before the call; the !! throws if it is null, before any request is
     * sent.
     */
    private fun getExamGuideChildInfo(activity: WebViewActivity) {
        // LinkedHashMap keeps the parameters in the order they are inserted.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["appEName"] = userInfoCache.appEName
        map["lastMenuID"] = activity.data!!.ID.toString()
        launch(block = {
            val response =
                withContext(Dispatchers.IO) { repository.getExamGuideChildInfo(map) }
            executeResponse(response, {
                // Observable.just captures response.data at this point; ExamGuideConsumer receives
                // it on the main thread, and errors go to TimeSubmitErrorConsumer.
                val disposable = Observable.just(response.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ExamGuideConsumer(this@WebViewViewModel), TimeSubmitErrorConsumer)
                addDisposable(disposable)
            }, {
                // Failure path: the server's message is exposed to observers through errMsg.
                errMsg.value = response.msg
            })
        }
        )
    }

    fun initData(context: WebViewActivity) {
        this.context = context
        val map: MutableMap<String, String> = LinkedHashMap()
        // A tag that matches no branch sends no request and posts nothing. For example,
        // "UserBuyPresenter" sends appID and vn taken from the activity, while
        // "QuickLoginPresenterAgreement" takes appID from userInfoCache instead.
        when (context.tag) {
            "ExamGuideTwoPresenter" -> {
                getExamGuideChildInfo(context)
            }
            "AgreementPresenterAlready" -> {
                // Only this branch adds guid to the agreement request.
                map["guid"] = userInfoCache.guid
                map["appID"] = context.appID.toString()
                map["vn"] = context.vn.toString()
                loadAgreement(context,map)
            }
            "QuickLoginPresenterAgreement" -> {
                map["appID"] = userInfoCache.appID.toString()
                map["vn"] = context.vn.toString()
                loadAgreement(context,map)
            }
            "AgreementPresenterNoWrite","UserBuyPresenter" -> {
                map["appID"] = context.appID.toString()
                map["vn"] = context.vn.toString()
                loadAgreement(context,map)
            }
        }
    }

    private fun loadAgreement(activity: WebViewActivity,map: MutableMap<String, String>) {
        launch(block = {
            val response =
                withContext(Dispatchers.IO) { repository.getAgreement(map) }
            executeResponse(response, {
                val disposable = Observable.just(response.data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AgreementConsumer(this@WebViewViewModel, activity), EventSubmitErrorConsumer)
                addDisposable(disposable)
            }, {
                errMsg.value = response.msg
            })


        }
        )
    }
}
