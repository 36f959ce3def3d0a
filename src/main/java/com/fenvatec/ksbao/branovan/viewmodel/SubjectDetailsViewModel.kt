/*
 * A view model for SubjectDetailsActivity that loads class details and switches the user to a
 * chosen subject through ClassRepository requests. initData must run first, because it stores the
 * activity in context, which pushNewSubject later reads for the agent code. Both requests fetch on
 * the io scheduler and continue on the main thread. Their results and errors go to consumers that
 * are built with this view model. Each subscription is registered through addDisposable.
 */
package com.fenvatec.ksbao.branovan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import app.injection.component.ScreenComponent
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import app.injection.service.ClassRepository
import app.subject.rx.ArAppIdPredicate
import app.subject.rx.ArSortFirstListFunction
import app.subject.rx.FinalClassFlattener
import app.subject.rx.FinalClassItemMapper
import app.subject.rx.SubjectArListFlattener
import app.subject.rx.SubjectDetailsErrorConsumer
import app.subject.rx.SubjectDetailsListConsumer
import app.subject.rx.SubjectDetailsRefreshAction
import app.subject.rx.SubjectSelectConsumer
import app.subject.rx.SubjectSubmitErrorConsumer2
import app.subject.rx.SubjectSubmitFunction
import com.fenvatec.ksbao.branovan.view.SubjectDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class SubjectDetailsViewModel : BaseViewModelB() {

    /**
     * Injection runs at construction, so the three lateinit fields below are set before any method
     * reads them.
     */
    init {
        ScreenComponent.builder()
            .build()
            .inject(this)
    }

    @Inject
    lateinit var aCache: ACache

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var userInfoCache: UserManager

    /**
     * Built on first use rather than injected.
     */
    val repository: ClassRepository by lazy { ClassRepository() }

    var rightDatas: MutableLiveData<List<AbaseBean>> = MutableLiveData()

    /**
     * Only initData assigns this, so calling pushNewSubject before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SubjectDetailsActivity

    val errMsg = MutableLiveData<String>()


    fun initData(context: SubjectDetailsActivity) {
        this.context = context

        // KsbClassID is the class id the activity read from its intent.
        val params = mutableMapOf<String, String>()
        params["KsbClassID"]= context.ksbClassID.toString()
        params["agentID"]= AppConfig.getAgentCode(context)
        // The two flatMap steps expand the response into items, and toList gathers them into a
        // single list. toFlowable makes that list one emission followed by completion, so the
        // refresh action runs after the list consumer has received it.
        val disposable = repository.getFinalClassInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(FinalClassFlattener)
            .flatMap(FinalClassItemMapper)
            .toList()
            .toFlowable()
            .doOnComplete(SubjectDetailsRefreshAction(context))
            .subscribe(SubjectDetailsListConsumer(this), SubjectDetailsErrorConsumer(this))
        addDisposable(disposable)
    }


    fun pushNewSubject(appID: Int) {
        // This holder is shared by ArSortFirstListFunction and SubjectSelectConsumer, so a value
        // set in the chain reaches the final consumer. It stays null until the chain sets it.
        val acr = Ref.ObjectRef<SubjectInfoBean.DataBean.ArBean>()
        acr.element = null

        val params = mutableMapOf<String, String>()
        params["guid"] = userInfoCache.guid
        params["appID"]= appID.toString()
        params["options"]="1"
        params["agentID"]= AppConfig.getAgentCode(context)

        // The filter keeps only entries whose appID matches the argument. If nothing matches,
        // toList still emits an empty list.
        val disposable = repository.getSubjectInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(SubjectArListFlattener)
            .filter(ArAppIdPredicate(appID))
            .toList()
            .toFlowable()
            .flatMap(ArSortFirstListFunction(acr))
            .flatMap(SubjectSubmitFunction(this))
            .subscribe(SubjectSelectConsumer(this, acr), SubjectSubmitErrorConsumer2(this))

        addDisposable(disposable)
    }

    // Drops cached course data and permissions, then stores the chosen subject in the login info.
    fun updateUserInfo(mData: SubjectInfoBean.DataBean.ArBean?) {
        // The cache entries are removed even when mData is null, in which case nothing else
        // changes.
        aCache.remove("coursekqccb")
        aCache.remove("allfppermission")
        userInfoCache.retainBasicInfo()
        if (mData != null) {
            // The chosen subject's fields are copied onto the current login info, which is then
            // set back and saved.
            val loginInfo = userInfoCache.getLoginInfo()
            loginInfo.appID = mData.appID
            loginInfo.appEName = mData.appEName
            loginInfo.appName = mData.appName
            loginInfo.appCName = mData.cName
            loginInfo.appVn = mData.vn
            userInfoCache.setLoginInfo(loginInfo)
            userInfoCache.saveLoginInfo()
        }
    }


}
