/*
 * Lets the user pick a subject: it loads a class list, loads the subjects under a clicked class,
 * and switches the logged-in app to a chosen subject. initData has to run first, because it sets
 * context, and getThreeDataOfClass reads context for the agent code. Each request runs on the io
 * scheduler and is observed on the main thread. Its items are gathered by toList into a single
 * emission, which goes to consumer objects built with this view model, and every subscription is
 * registered through addDisposable. In pushNewSubject, one Ref holder is shared by a pipeline
 * stage and the final consumer.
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
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean
import app.injection.service.ClassRepository
import app.subject.rx.AbaseBeanFlattener
import app.subject.rx.AllClassFlattener
import app.subject.rx.AppIdMatchPredicate
import app.subject.rx.ArSortFirstFunction
import app.subject.rx.ClassDetailLoader
import app.subject.rx.ClassItemMapper
import app.subject.rx.ClassItemStyler
import app.subject.rx.ClassListErrorConsumer
import app.subject.rx.ClassListSelectConsumer
import app.subject.rx.DataBeanToAbaseMapper
import app.subject.rx.DismissAction
import app.subject.rx.FinalClassErrorConsumer
import app.subject.rx.FinalClassFlattener2
import app.subject.rx.SelectSubjectErrorConsumer
import app.subject.rx.SelectSubjectErrorConsumer2
import app.subject.rx.SelectSubjectListConsumer
import app.subject.rx.SelectSubjectListConsumer2
import app.subject.rx.SelectSubjectRefreshAction
import app.subject.rx.SelectSubjectReloadAction
import app.subject.rx.SelectSubjectResultConsumer
import app.subject.rx.SubjectArFlattener
import app.subject.rx.SubjectStateRequestMapper
import app.subject.rx.SubjectSubmitConsumer
import app.subject.rx.SubjectSubmitErrorConsumer
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class SelectSubjectViewModel : BaseViewModelB() {

    /**
     * Only initData assigns this, so calling getThreeDataOfClass before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SelectSubjectActivity
    /**
     * The repository is created on first use, which is the first request made through it.
     */
    val repository by lazy { ClassRepository() }

    var leftDatas = MutableLiveData<List<AllClassBean.DataBean>>()
    var rightDatas = MutableLiveData<List<AbaseBean>>()
    val errMsg = MutableLiveData<String>()

    init {
        // Injection can run in init ahead of the @Inject declarations below, because lateinit
        // properties have no initializer that would reset them afterwards.
        ScreenComponent.builder().build().inject(this)
    }

    @Inject
    lateinit var aCache: ACache
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    fun getRightDatas(clickData: AllClassBean.DataBean) {
        clickData.ksbClassID.let {
            // A class without children is loaded by its id, otherwise its child classes are loaded
            if (clickData.childs.isNullOrEmpty()) {
                getThreeDataOfClass(it)
            } else {
                getThreeDataOfChildren(clickData.childs as MutableList<AllClassBean.DataBean>)
            }
        }
    }

    fun initData(context: SelectSubjectActivity) {
        this.context = context
        // These key/value pairs are sent as the request parameters of getAllClasses.
        val map = mutableMapOf<String, String>()
        map.put("isHot", "1")
        map["agentID"] = AppConfig.getAgentCode(context)
        // concatMap keeps the flattened classes in upstream order. toList emits exactly once,
        // after the source completes, so an empty response still reaches ClassListSelectConsumer
        // as an empty list.
        addDisposable(
            repository.getAllClasses(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(AllClassFlattener)
                .map(ClassItemStyler(context))
                .toList()
                .toFlowable()
                .subscribe(ClassListSelectConsumer(this, context), ClassListErrorConsumer(this))
        )
    }


    /**
     * The id is sent as a string, so 42 becomes "42" under the "KsbClassID" key.
     */
    private fun getThreeDataOfClass(ksbClassId: Int) {
        val map = mutableMapOf<String, String>()
        map.put("KsbClassID", ksbClassId.toString())
        map["agentID"] = AppConfig.getAgentCode(context)
        // doOnComplete sits before subscribe, so SelectSubjectRefreshAction runs after
        // SelectSubjectListConsumer has received the list. On error, only FinalClassErrorConsumer
        // runs.
        addDisposable(
            repository.getFinalClassInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(FinalClassFlattener2)
                .flatMap(DataBeanToAbaseMapper)
                .toList()
                .toFlowable()
                .doOnComplete(SelectSubjectRefreshAction(this))
                .subscribe(
                    SelectSubjectListConsumer(this),
                    FinalClassErrorConsumer(this)
                )
        )
    }

    private fun getThreeDataOfChildren(list: MutableList<AllClassBean.DataBean>) {

        // concatMap subscribes to one child at a time, so the collected results follow the order
        // of list. A failing child ends the whole chain in SelectSubjectErrorConsumer and skips
        // SelectSubjectReloadAction.
        val disposable = Flowable.fromIterable(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(ClassItemMapper)
            .toList()
            .toFlowable()
            .doOnComplete(
                SelectSubjectReloadAction(this)
            )
            .subscribe(
                SelectSubjectResultConsumer(this),
                SelectSubjectErrorConsumer(this)
            )
        addDisposable(disposable)
    }

    /**
     * Works like getThreeDataOfChildren, but loads class details one class at a time through
     * ClassDetailLoader. The results are flattened, in order, into one AbaseBean list.
     */
    private fun getThreeData(list: MutableList<AllClassBean.DataBean>) {
        // For each subscriber, the single list emission arrives before DismissAction, because
        // DismissAction fires on the completion signal that follows it.
        val disposable = Flowable.fromIterable(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(ClassDetailLoader(this))
            .concatMap(AbaseBeanFlattener)
            .toList()
            .toFlowable()
            .doOnComplete(DismissAction(this))
            .subscribe(SelectSubjectListConsumer2(this), SelectSubjectErrorConsumer2(this))
        addDisposable(disposable)
    }

    fun updateUserInfo(bean: SubjectInfoBean.DataBean.ArBean?) {
        // Both cache keys are removed and the user info is trimmed even when bean is null. A null
        // bean therefore only clears state and writes no new login info.
        aCache.remove("coursekqccb")
        aCache.remove("allfppermission")
        userInfoCache.retainBasicInfo()
        if (bean != null) {
            // The login info is read after retainBasicInfo, so the values written here are applied
            // to whatever that call left behind.
            val loginInfo = userInfoCache.getLoginInfo()
            loginInfo.appID = bean.appID
            loginInfo.appEName = bean.appEName
            loginInfo.appName = bean.appName
            loginInfo.appCName = bean.cName
            loginInfo.appVn = bean.vn
            userInfoCache.setLoginInfo(loginInfo)
        }
    }

    fun pushNewSubject(appID: Int) {
        // The Ref gives ArSortFirstFunction and SubjectSubmitConsumer the same mutable holder. It
        // starts as null, so the consumer sees null unless a stage assigns element.
        val ref = Ref.ObjectRef<SubjectInfoBean.DataBean.ArBean>()
        ref.element = null
        val map = mutableMapOf<String, String>()
        // The request carries the user's guid and the target appID, together with two fixed option
        // values.
        map["guid"] = userInfoCache.guid
        map["appID"] = appID.toString()
        map["options"] = "1"
        map["agentCode"] = "888"
        // The filter keeps the ArBeans accepted by a predicate built from appID. toList then emits
        // them as one list, which is empty when no bean passes and still moves on to the later
        // stages.
        addDisposable(
            repository.getSubjectInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(SubjectArFlattener)
                .filter(AppIdMatchPredicate(appID))
                .toList()
                .toFlowable()
                .flatMap(ArSortFirstFunction(ref))
                .flatMap(SubjectStateRequestMapper(this))
                .subscribe(SubjectSubmitConsumer(this, ref), SubjectSubmitErrorConsumer(this))
        )
    }

}
