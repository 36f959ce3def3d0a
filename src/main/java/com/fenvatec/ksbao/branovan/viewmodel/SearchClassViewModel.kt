/*
 * Keeps one list of every subject, allClasses, and serves searches from it. loadClasses fetches
 * the class list, requests each class's subjects one after another, adds the pinyin key and hands
 * the full list to SearchClassResultConsumer; updateClassList replaces allClasses. queryData
 * passes a query to SearchQueryFunction, which receives this view model, while filterByName and
 * filterByPinyin each filter a list they are given. selectSubject fetches a subject's versions and
 * submits one, and updateUserInfoOf rewrites the cached login info for the chosen subject.
 */
package com.fenvatec.ksbao.branovan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.AppConfig
import app.injection.component.ScreenComponent
import app.injection.service.ClassRepository
import app.subject.rx.AllClassFlattener
import app.subject.rx.AppIdPredicate
import app.subject.rx.ClassDataFlattener
import app.subject.rx.ClassListErrorLogger
import app.subject.rx.FirstSubjectSelector
import app.subject.rx.NameContainsPredicate
import app.subject.rx.PinyinInitialPredicate
import app.subject.rx.PinyinNameMapper
import app.subject.rx.SearchClassResultConsumer
import app.subject.rx.SearchErrorLogger
import app.subject.rx.SearchQueryFunction
import app.subject.rx.SearchResultConsumer
import app.subject.rx.SearchSubjectSelectConsumer
import app.subject.rx.SearchSubjectSubmitErrorConsumer
import app.subject.rx.SearchSubjectSubmitFunction
import app.subject.rx.SubjectArFlattener2
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.model.entity.SubjectInfoBean.DataBean.ArBean
import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * 科目搜索：载入全部科目（带拼音搜索键），按名称、全拼或首字母过滤，选定的科目提交到后台
 */
class SearchClassViewModel : BaseViewModelB() {

    init {
        // Runs first during construction, so the lateinit fields below are filled before any
        // method can use them; they have no initializer that would overwrite the injected values.
        ScreenComponent.builder().build().inject(this)
    }

    @Inject
    lateinit var aCache: ACache

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    private val repository by lazy { ClassRepository() }

    /** Every subject of every class, each with its pinyin search key; the searches filter it. */
    var allClasses: MutableList<FinalClassBean.DataBean> = mutableListOf()

    /** The subjects found for the last query, as the list shows them. */
    val searchResult = MutableLiveData<List<FinalClassBean.DataBean>>()

    /**
     * Returns the same LiveData object as searchResult, so observers of either name see the same
     * values; errorLiveData shares toastMessage the same way.
     */
    val dataList: MutableLiveData<List<FinalClassBean.DataBean>>
        get() = searchResult

    val toastMessage = MutableLiveData<String>()

    val errorLiveData: MutableLiveData<String>
        get() = toastMessage

    fun requireRepository(): ClassRepository = repository

    /**
     * Loads the subjects of every class (a class answers with the subjects below it too) and adds
     * the pinyin search key to each.
     */
    fun loadClasses(context: SearchClassActivity) {
        val params = mutableMapOf<String, String>()
        // The same agent code goes into the class-list request and into every per-class request
        // below.
        params["agentID"] = AppConfig.getAgentCode(context)
        // Each concatMap sends the next class's request only after the previous one has finished,
        // which keeps the classes in order. toList waits for all of them, so one failed request
        // ends the whole load at ClassListErrorLogger and no partial list arrives; a class list
        // with no classes gives an empty list.
        addDisposable(
            repository.getAllClasses(params)
                .concatMap(AllClassFlattener)
                .concatMap { classBean ->
                    val classParams = mutableMapOf<String, String>()
                    classParams["KsbClassID"] = classBean.ksbClassID.toString()
                    classParams["agentID"] = AppConfig.getAgentCode(context)
                    repository.getFinalClassInfo(classParams)
                }
                .concatMap(ClassDataFlattener)
                .concatMap(PinyinNameMapper)
                .toList()
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchClassResultConsumer(this, context), ClassListErrorLogger)
        )
    }

    fun updateClassList(list: List<FinalClassBean.DataBean>) {
        // Stores a new mutable copy, so later changes to the caller's list do not reach
        // allClasses.
        allClasses = list.toMutableList()
    }

    fun queryData(query: String) {
        // The query is emitted on the io scheduler, so the filtering starts off the main thread;
        // every call adds a new subscription and does not dispose earlier ones.
        addDisposable(
            Flowable.just(query)
                .subscribeOn(Schedulers.io())
                .flatMap(SearchQueryFunction(this))
                .subscribe(SearchResultConsumer(this), SearchErrorLogger)
        )
    }

    fun search(query: String) {
        queryData(query)
    }

    fun filterByName(list: List<FinalClassBean.DataBean>, query: String): Flowable<List<FinalClassBean.DataBean>> {
        // Keeps the list order and returns one list, empty when nothing matches; each item is
        // tested by NameContainsPredicate(query).
        return Flowable.fromIterable(list)
            .filter(NameContainsPredicate(query))
            .toList()
            .toFlowable()
    }

    fun filterByPinyin(list: List<FinalClassBean.DataBean>, query: String): Flowable<List<FinalClassBean.DataBean>> {
        // Works like filterByName but tests each item with PinyinInitialPredicate.
        return Flowable.fromIterable(list)
            .filter(PinyinInitialPredicate(query))
            .toList()
            .toFlowable()
    }

    /**
     * Picks the subject appID: its newest version (highest vnorder) is submitted as the user's
     * current subject, then the user info is updated and the guide opens.
     */
    fun selectSubject(appID: Int) {
        // The same holder goes to FirstSubjectSelector and to SearchSubjectSelectConsumer. An
        // ArBean that one step puts there can still be read at the end, after
        // SearchSubjectSubmitFunction has replaced the stream's item with its own answer.
        val selected = Ref.ObjectRef<ArBean>()
        val params = mutableMapOf<String, String>()
        params["guid"] = userInfoCache.guid
        params["appID"] = appID.toString()
        params["options"] = "1"
        params["agentCode"] = "888"
        // The answer's ArBean items are flattened, and only those that AppIdPredicate accepts are
        // gathered into one list; FirstSubjectSelector gets that list even when it is empty.
        addDisposable(
            repository.getSubjectInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(SubjectArFlattener2)
                .filter(AppIdPredicate(appID))
                .toList()
                .toFlowable()
                .flatMap(FirstSubjectSelector(selected))
                .flatMap(SearchSubjectSubmitFunction(this))
                .subscribe(SearchSubjectSelectConsumer(this, selected), SearchSubjectSubmitErrorConsumer(this))
        )
    }

    /**
     * Drops the cached data of the previous subject and keeps only the basic login info before
     * the chosen subject is written and saved.
     */
    fun updateUserInfoOf(bean: ArBean?) {
        // Both removals and retainBasicInfo run before the null check, so a null bean still clears
        // them but writes and saves nothing.
        aCache.remove("coursekqccb")
        aCache.remove("allfppermission")
        userInfoCache.retainBasicInfo()
        if (bean != null) {
            val loginInfo = userInfoCache.getLoginInfo()
            loginInfo.appID = bean.appID
            loginInfo.appEName = bean.appEName
            loginInfo.appName = bean.appName
            loginInfo.appCName = bean.cName
            loginInfo.appVn = bean.vn
            // The edited object is set first, so saveLoginInfo stores the new subject fields.
            userInfoCache.setLoginInfo(loginInfo)
            userInfoCache.saveLoginInfo()
        }
    }
}
