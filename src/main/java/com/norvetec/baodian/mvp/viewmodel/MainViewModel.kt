/*
 * Drives the main screen: one MainUiBean kept in uiData collects every piece of screen state, and
 * the methods fill its LiveData fields from NetRepository requests built as RxJava chains.
 * initData stores the activity and starts resolving the subject type. refreshHomeData fetches
 * function points, loads the module lists and resolves a pager type. handlePagerType then starts
 * the home and question loaders, which fan out into banner, plan, live, notice and agreement
 * requests. Each chain is handed to addDisposable, and most helper steps receive the view model so
 * they can write results back into uiData.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.DateUtils
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import app.codes.AppInfo
import app.di.answerpage.PageComponentImpl
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.network.netrequest.CacheManageUtil
import com.norvetec.baodian.network.netrequest.NetRepository
import app.util2.PageRouter
import app.address.view.SubmitErrorConsumer
import app.viewmodel.rx.*
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class MainViewModel : BaseViewModelB() {
    /**
     * Both injected fields are filled by the inject call at the end of init, so they can be used
     * as soon as the constructor returns.
     */
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var aCache: ACache

    /**
     * Set only by initData. Every method that reads context or activity throws
     * UninitializedPropertyAccessException until then: the home and question loaders,
     * getPersonalList, the getHintInfo overloads, the class-item handlers and changeCurrentApp.
     */
    lateinit var context: MainActivity

    val activity: MainActivity
        get() = context

    val requestSuccessCode = 200
    /**
     * The MainViewModelRepository initializer runs on first access, not at construction, and every
     * later access, including getModel, reuses that one instance.
     */
    val repository: NetRepository by lazy(MainViewModelRepository)
    val errMsg = MutableLiveData<String>()
    /**
     * Holds one MainUiBean for the life of the view model. Many methods dereference uiData.value
     * with !!, relying on init having set it.
     */
    val uiData = MutableLiveData<MainUiBean>()

    /**
     * Read from the injected cache on every access, and null when no "USER_ID" entry exists.
     * getBannerList reads the same key through ACache.getInstance() and asserts it is non-null.
     */
    val accountNumber: String?
        get() = aCache.getAsString("USER_ID")

    init {
        // Assigning value rather than posting it requires the main thread, so the view model has
        // to be constructed there.
        uiData.value = MainUiBean.getInstance()
        uiData.value?.let {
            // Seeds the fifth tab's label and icon before any request has returned.
            it.fiveName.set("首页")
            it.fivePic.set(R.drawable.select_main_home)
        }
        // Runs last in init, and nothing earlier in init touches the injected fields.
        PageComponentImpl.builder().build().inject(this)
    }

    /**
     * 获取个人中心信息
     */
    private fun getUserInfoData() {
        // Keyed by userID and guid. The flatMap and the consumer come after observeOn, so
        // PersonalInfoMapper and PersonalUiConsumer both run on the main thread.
        val map = mutableMapOf<String, String>()
        map["userID"] = userInfoCache.userID.toString()
        map["guid"] = userInfoCache.guid
        val disposable = repository.getPersonalInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(PersonalInfoMapper(this))
                .subscribe(PersonalUiConsumer(this), PersonalInfoErrorLogger)

        addDisposable(disposable)
    }

    private fun getUserSubjectType() {
        // The constant 1 is only a trigger. Every step after observeOn, the resolver with its two
        // title literals included, runs on the main thread, so subscribeOn(io) affects only the
        // emission of that constant.
        val disposable = Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SubjectTypeResolver(this, "正高", "副高"))
                .flatMap(OccupationInfoMapper(this))
                .flatMap(SubjectTypeUpdater(this))
                .subscribe(MainRefreshConsumer(this), SubjectTypeErrorLogger.instance)
        addDisposable(disposable)
    }

    fun refreshHomeData() {
        // Three separate maps are built. The first goes to the function-point request.
        // productFunction carries only appID and moduleIDList carries only appEName, and both are
        // handed on to FunPointLoader for its follow-up requests.
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()

        val productFunction = mutableMapOf<String, String>()
        productFunction["appID"] = userInfoCache.appID.toString()
        val moduleIDList =
        mutableMapOf<String, String>()
        moduleIDList["appEName"] = userInfoCache.appEName

        // If either filter rejects the response, the Flowable completes without a value and
        // PagerTypeConsumer never receives one, so no pager type is applied by this call.
        val disposable = repository.getFunctionPointInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(FunctionPointFilter(this))
                .filter(StatusFunctionPointFilter(this))
                .flatMap(
                        FunPointLoader(this, productFunction, moduleIDList,
                                1, 2, 3, 4, 8160, 5))
                // The lists arrive on the io thread; the pager type moves the tabs and the
                // navigation, which Android allows on the main thread only.
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(PagerTypeResolver(this))
                .subscribe(PagerTypeConsumer(this), DataConvertErrorConsumer)

        addDisposable(disposable)
    }

    private fun loadHomeData() {
        // The agreement and order-address requests need the current subject list, so they are
        // skipped when currentSubjectData is null. Each also depends on its AppConfig switch.
        uiData.value?.currentSubjectData?.let { subjects ->
            if (AppConfig.showAgreement) {
                showAgreement(subjects)
            }
            if (AppConfig.showOrderAddress) {
                getOrderAddress(subjects)
            }
        }
        // getHomeFpData dereferences uiData fields right away, so the function-point info must
        // already be stored when this runs.
        getBannerList()
        getHomeFpData()
        val codeList = AppInfo.getInstance().learningPlanCodes
        // The learning plan is requested only for apps whose appEName is in the learning-plan code
        // list.
        if (AppInfo.containsCode(codeList, userInfoCache.appEName)) {
            getLearningPlan()
        }
        if (AppConfig.showSystemInfo) {
            showSystemInformation()
        }
        // This reads the singleton UserManager while the rest of the method uses the injected
        // one.
        if (UserManager.getInstance().appVnName == AppConfig.freeVnName) {
            getOrientationTestLearningLevel()
        }
        val liveBroadCastCode = AppInfo.getInstance().liveCodes
        // Both tests must hold: the app is in the live code list and AppConfig.showLive is on.
        // loadLiveAndCourseNotice checks only the first.
        if (AppInfo.containsCode(liveBroadCastCode, userInfoCache.appEName)) {
            if (AppConfig.showLive) {
                getLiveBroadcast()
            }
        }
        // Every request above is asynchronous, so the loading view closes once the subscriptions
        // exist, not when their results arrive.
        context.closeLoading()
    }

    /**
     * 系统消息
     */
    private fun showSystemInformation() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["channelID"] = "1"
        map["guid"] = userInfoCache.guid
        // The vip flag here comes from isVip(), while getBannerList derives its flag from the
        // version name.
        map["vip"] = if (userInfoCache.isVip()) "1" else "0"
        // Because of toList, MainSystemDataConsumer gets exactly one list on success. When the
        // status filter rejects the response the list is empty instead of nothing being emitted.
        val disposable = repository.getSystemInformation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .filter(SystemInfoStatusPredicate(this))
            .flatMap(SystemInfoFlattener)
            .flatMap(SystemInfoItemMapper)
            .toList()
            .toFlowable()
            .subscribe(
                MainSystemDataConsumer(this),
                SystemMessageErrorLogger
            )

        addDisposable(disposable)
    }

    /**
     * 初始化弹窗数据
     */
    fun advertisementDlInit(map: Map<String, Any>) {
        // Up to three popup entries are copied. The type stays "HomePopUp" whichever keys are
        // present. For example, a map holding only "CoursePopUp" still gets a one-entry mapAd
        // posted under that type.
        val mAdvertisementBeans = AdvertisementBeans()
        val mapAd = mutableMapOf<String, ADSItemBeans>()
        mAdvertisementBeans.type = "HomePopUp"
        //主页广告
        if (map.containsKey("HomePopUp")) {
            // The cast throws if the value under the key is not an ADSItemBeans.
            mapAd.put("HomePopUp", map["HomePopUp"] as ADSItemBeans)
        }
        //课程弹窗广告
        if (map.containsKey("CoursePopUp")) {
            mapAd.put("CoursePopUp", map["CoursePopUp"] as ADSItemBeans)
        }
        //做题弹窗广告
        if (map.containsKey("QuestionPopUp")) {
            mapAd.put("QuestionPopUp", map["QuestionPopUp"] as ADSItemBeans)
        }
        // Nothing is posted when none of the three keys exist, so observers keep the previous
        // advertisement value.
        if (mapAd.isNotEmpty()) {
            mAdvertisementBeans.adsBeans = mapAd
            uiData.value!!.advertisementMainData.postValue(mAdvertisementBeans)
        }
    }

    fun bannerInit(map: Map<String, Any>) {
        // Both fallbacks, a missing key or an empty list, post a single placeholder item with a
        // fixed image, so observers always get at least one banner. postValue allows calls from
        // any thread.
        if (map.containsKey("HomeBanner")) {
            val banners = map["HomeBanner"] as ArrayList<ADSItemBeans>
            if (banners.isNullOrEmpty()) {
                val itemBeans = ADSItemBeans()
                itemBeans.setImgUrl("https://banner.example/images/changeindex/allbanner.png")
                uiData.value!!.bannerDatas.postValue(listOf(itemBeans))
            } else {
                uiData.value!!.bannerDatas.postValue(banners)
            }
        } else {
            val itemBeans = ADSItemBeans()
            itemBeans.setImgUrl("https://banner.example/images/changeindex/allbanner.png")
            uiData.value!!.bannerDatas.postValue(listOf(itemBeans))
        }
    }

    /**
     * 广告图
     */
    private fun getBannerList() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        // The vip flag follows the version name, not the membership: "0" only for the free version
        // name and "1" for every other one, expired or not.
        val vName = userInfoCache.appVnName
        if (vName == AppConfig.freeVnName) {
            map["vip"] = "0"
        } else {
            map["vip"] = "1"
        }
        map["vname"] = vName
        // The !! throws synchronously, before any request is made, when no "USER_ID" value is
        // cached.
        map["telePhone"] = ACache.getInstance().getAsString("USER_ID")!!
        map["agentCode"] = "5888"
        map["noticeType"] = "1,2,3,4"
        map["isNew"] = "0"
        map["isAndroid"] = "2"
        map["points"] = "1"
        // Unlike the other chains, filter and flatMap run on the io thread because observeOn comes
        // after them. BannerAdsMapper is the only step given the view model; the final consumer
        // gets no reference to it.
        val disposable = repository.getBannerData(map)
            .subscribeOn(Schedulers.io())
            .filter(BannerStatusFilter)
            .flatMap(BannerAdsMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EmptyBannerConsumer,
                HomeListErrorLogger
            )
        addDisposable(disposable)
    }

    private fun getCountDown() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        // Both the mapper and the consumer run on the main thread.
        val disposable = repository.getCountDown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(QuestionTimeMapper(this))
                .subscribe(QuestionTimeConsumer(this), QuestionBankTimerErrorLogger)
        addDisposable(disposable)
    }

    private fun getCourseLive() {
        val map = mutableMapOf<String, String>()
        map["appEName"] = userInfoCache.appEName
        // Uses the same getLiveBroadcastOne request as getLiveBroadcast, but follows up
        // differently: it extracts a plan id, makes a second request through LiveBroadcastFetch
        // and maps a title for FCourseLiveConsumer.
        val disposable = repository.getLiveBroadcastOne(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(LiveOnePlanIdMapper)
            .flatMap(LiveBroadcastFetch(this))
            .flatMap(LiveTitleMapper.instance)
            .subscribe(FCourseLiveConsumer(this), LiveRoomErrorLogger.instance)
        addDisposable(disposable)
    }

    private fun getCourseNotice() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        // The notices are flattened and then collected by toList, so CourseNoticeConsumer gets one
        // list, which is empty when HasNoticeDataFilter rejects the response.
        val disposable = repository.getCourseNotice(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(HasNoticeDataFilter.instance)
            .flatMap(NoticeItemFlattener.instance)
            .toList()
            .toFlowable()
            .subscribe(CourseNoticeConsumer(this), CourseNoticeErrorLogger.instance)
        addDisposable(disposable)
    }

    private fun getFpPermission() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        map["agentCode"] = "5888"
        map["withPoint"] = "1"
        map["groups"] = "[0,1,2,5]"
        // Both schedulers are io, so PermissionSaver runs off the main thread. Any LiveData it
        // updates has to use postValue. The raw response body is turned into a string before it is
        // saved.
        val disposable = repository.getFpPermission(map)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(ResponseBodyToString.instance)
            .subscribe(PermissionSaver(this), PermissionSaveErrorLogger.instance)
        addDisposable(disposable)
    }

    private fun getHomeFpData() {
        // Both values are read when this method is called, not when the chain runs.
        // iFunctionPointInfo must already hold a value, because RxJava 2's just rejects a null
        // item with a NullPointerException. Zipping two single-item sources emits exactly one
        // combined value.
        val disposable = Flowable.zip(
                Flowable.just(uiData.value!!.iFunctionPointInfo.value),
                Flowable.just(uiData.value!!.iSprintPackageInfo),
                FunPointZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeListConsumer(this), HomeFunctionErrorLogger.instance)
        addDisposable(disposable)
    }

    private fun getLearningPlan() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        // Uses the same endpoint as loadLearningPlanData, but with its own filter, mappers and
        // consumer. This is the variant loadHomeData uses.
        val disposable = repository.getLearningPlan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .filter(StatusOkFilter)
            .flatMap(ResultJsonExtractor)
            .flatMap(LearningPlanStatusMapper2)
            .subscribe(LearningPlanConsumer(this), HomeLearningErrorConsumer)
        addDisposable(disposable)
    }

    private fun getLiveBroadcast() {
        val map = mutableMapOf<String, String>()
        map["appEName"] = userInfoCache.appEName
        // Follows the first response with a second request through LiveTwoFunction, but only when
        // OnShowCountPredicate passes. Otherwise LiveBroadcastConsumer receives nothing.
        val disposable = repository.getLiveBroadcastOne(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .filter(OnShowCountPredicate)
            .flatMap(OnShowIdsFunction)
            .flatMap(LiveTwoFunction(this))
            .flatMap(LiveTwoDataMapper)
            .subscribe(
                LiveBroadcastConsumer(this),
                HomeLivePopupErrorConsumer
            )
        addDisposable(disposable)
    }

    private fun getOrientationTestLearningLevel() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["channelID"] = "1"
        map["guid"] = userInfoCache.guid
        map["vip"] = if (userInfoCache.isVip()) "1" else "0"
        // The response goes straight to OrientationPopupConsumer with no filtering or mapping.
        val disposable = repository.getOrientationTestLearningLevelData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrientationPopupConsumer(this), HomeInitErrorLogger)
        addDisposable(disposable)
    }

    /**
     * 创建个人中心item
     */
    private fun getPersonalList() {
        // The list is built in a fixed order: registration info, an optional shipping-address
        // item, an optional agreement item, four more entries, a spacer, and the messages entry.
        val mDatas = ArrayList<AbaseBean>()
        val registrationInfo = context
                .resources
                .getString(R.string.personal_tv_item_one)
        mDatas.add(getPersonalListItem(registrationInfo))
        uiData.value?.iOrderAddressBean?.let {
            // Only the first order, data[0], is considered. When it has no userInfo, isVip is set
            // to true and content is left unset. Otherwise isVip is false and content carries the
            // userInfo. The flag marks which of the two cases applies.
            if (!it.data.isNullOrEmpty()) {
                val abaseBean = AbaseBean()
                abaseBean.id = 1
                abaseBean.name = "我的讲义收货信息"
                abaseBean.resourceId = R.mipmap.personal_uandout_address
                if (it.data[0].userInfo.isNullOrEmpty()) {
                    abaseBean.isVip = true
                    abaseBean.tag = it.data[0].orderID
                } else {
                    abaseBean.isVip = false
                    abaseBean.tag = it.data[0].orderID
                    abaseBean.content = it.data[0].userInfo
                }

                mDatas.add(abaseBean)
            }
        }


        val agreementData = uiData.value?.userAlreadyAgreementData
        if (agreementData != null) {
            if (agreementData.value != null) {
                val mAlreadyAgreementBean = agreementData.value

                val item = AbaseBean()
                item.id = 1
                item.name = context.resources.getString(R.string.personal_tv_item_three)
                item.resourceId = R.mipmap.personal_one_info
                // The count fields carry identifiers here: currentNum takes vn and allNum takes
                // appID.
                item.currentNum = mAlreadyAgreementBean!!.vn
                item.allNum = mAlreadyAgreementBean.appID
                item.tag = mAlreadyAgreementBean.astatusBean.data.id
                item.content = mAlreadyAgreementBean.astatusBean.data.name

                mDatas.add(item)
            }
        }


        val myAllCourse = context
                .resources
                .getString(R.string.personal_tv_item_two)
        mDatas.add(getPersonalListItem(myAllCourse))
        val videoManagement = context
                .resources
                .getString(R.string.personal_tv_item_eight)
        mDatas.add(getPersonalListItem(videoManagement))
        val sharedAPP = context
                .resources
                .getString(R.string.personal_tv_item_four)
        mDatas.add(getPersonalListItem(sharedAPP))
        val settings = context
                .resources
                .getString(R.string.user_stting)
        mDatas.add(getPersonalListItem(settings))
        val spList = AbaseBean()
        // The spacer is the only entry with id 2 and it has no name or icon. Every other entry
        // uses id 1.
        spList.id = 2
        mDatas.add(spList)
        val myInfo = context
                .resources
                .getString(R.string.personal_tv_item_seven)
        mDatas.add(getPersonalListItem(myInfo))
        // postValue lets this run on any thread. If it is posted twice before the main thread
        // dispatches, only the last list is delivered.
        uiData.value?.personalListDatas?.postValue(mDatas)
    }

    private fun getQuestionFpData() {
        // Has the same precondition on iFunctionPointInfo as getHomeFpData, but combines the
        // values with FunPointCombiner and sends them to the question list.
        val disposable = Flowable.zip(
                Flowable.just(uiData.value!!.iFunctionPointInfo.value),
                Flowable.just(uiData.value!!.iSprintPackageInfo),
            FunPointCombiner(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunPointListConsumer(this), FunPointErrorLogger)
        addDisposable(disposable)
    }

    fun getMenusTwo(type: Int): Observable<Boolean> {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = type.toString()
        // The Observable is returned unsubscribed and with no schedulers, so the caller chooses
        // the threads and owns disposal. The mapper reduces the response to a Boolean.
        return repository.getMenusTwo(map)
                .flatMap(VideoDataNonEmptyMapper)
    }

    fun getTitleName(isUpdate: Int) {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        // Apps are filtered one by one and then gathered by toList. VipSubjectSelector therefore
        // always receives one list, which is empty if no app both matches and is unexpired. The
        // companion's refresh passes isUpdate as 0.
        val disposable = repository.getUserBuyClasses(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .flatMap(VipInfoCacheMapper(this))
            .flatMap(VipAppFlattener)
            .filter(VipAppMatchPredicate(this))
            .filter(VipAppNotExpiredPredicate)
            .toList()
            .toFlowable()
            .flatMap(VipSubjectSelector(this))
            .flatMap(VipAppMapper(this))
            .subscribe(
                VipAppBuyHandler(this, isUpdate),
                TitleNameErrorLogger
            )
        addDisposable(disposable)
    }

    fun getsubjectOpen(): Observable<fPointOpenBean> {
        val map = mutableMapOf<String, String>()
        map["appEName"] = userInfoCache.appEName
        // Returned raw and unsubscribed, with no threading applied.
        return repository.getSubjectOpen(map)
    }

    fun loadLiveAndCourseNotice() {
        val liveCodeList = AppInfo.getInstance().liveCodes
        // The course-live request depends only on the live code list; AppConfig.showLive is not
        // consulted here. The notice request runs in every case.
        if (AppInfo.containsCode(liveCodeList, userInfoCache.appEName)) {
            getCourseLive()
        }
        getCourseNotice()
    }

    fun loadPersonalPage() {
        // A tourist gets a placeholder PersonalUiBean posted locally with no request. Either way
        // getPersonalList runs at once, so the list is posted before any user-info response
        // arrives.
        if (userInfoCache.isTourist()) {
            Timber.e("250:   aaaaaaaaaa")
            val personalUiBean = PersonalUiBean()
            personalUiBean.headResId.set(1)
            personalUiBean.buyIcon.set(R.mipmap.home_fan_chongzhi)
            personalUiBean.userInfoVisible.set(false)
            uiData.value?.personalUiData?.postValue(personalUiBean)
        } else {
            Timber.e("250:   bbbbbbbbbb")
            getUserInfoData()
        }
        getPersonalList()
    }

    fun loadQuestionData() {
        val value = uiData.value
        // Banners are fetched here only for pager types 3, 4 and 5, because loadHomeData fetches
        // them for 1 and 2. The test reads uiData's pagerType, not the argument given to
        // handlePagerType, so the two line up only when the field already holds that value.
        if (value != null && (value.pagerType.get() == 3 || value.pagerType.get() == 4 || value.pagerType.get() == 5)) {
            getBannerList()
        }
        getCountDown()
        getQuestionFpData()
        // For pager types 1 and 2, closeLoading has already been called by loadHomeData and is
        // called a second time here.
        context.closeLoading()
    }

    fun getZDALMenusTwo(): Observable<VideoZDALMenuBean> {
        val map = mutableMapOf<String, String>()
        // Identified by userID instead of the guid the sibling menu requests use.
        map["userID"] = userInfoCache.userID.toString()
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = 1.toString()
        return repository.getZdalMenusTwo(map)
    }

    fun checkFunctionOpen(): Observable<Boolean> {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["type"] = 1.toString()
        map["chapters"] = ""
        // VideoListNonEmptyMapper reduces the list response to a Boolean. As with getMenusTwo, the
        // caller subscribes and picks threads.
        return repository.getAdalMenusListTwo(map).flatMap(VideoListNonEmptyMapper.instance)
    }

    /**
     * 重置数据
     */
    fun cleanOriginalData() {
        // Fields are assigned with value, so this must run on the main thread. userBuyClasses
        // becomes an empty list rather than null, so the class-item handlers fail on the index,
        // not on !!. pagerType 0 matches none of the types that load data.
        uiData.value?.apply {
            homeListDatas.value = null
            courseListDatas.value = null
            questionListDatas.value = null
            personalListDatas.value = null
            isShowOrientationAdapter.value = false
            allUserBuyData = null
            learningPlanDatas.value = null
            userNotAgreementData.value = null
            userBuyClasses.value = arrayListOf()
            systemDatas.value = null
            userAlreadyAgreementData.value = null
            iOrderAddressBean = null
            advertisementMainData.value = null
            pagerType.set(0)
        }
    }

    fun initData(mainActivity: MainActivity) {
        // The context is stored before the chain starts because its later steps get the view model
        // and may reach the activity.
        this.context = mainActivity
        getUserSubjectType()
    }

    /**
     * The pager type decides the tabs: with the home tab (1, 2) the home data loads, and the
     * question data loads for every type (with its own banners when there is no home tab).
     */
    fun handlePagerType(pagerType: Int) {
        if (pagerType == 1 || pagerType == 2) {
            loadHomeData()
        }
        loadQuestionData()
    }

    private fun getOrderAddress(subject: List<VipInfoBean.DataBean.VipAppBean>) {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()

        // One address request is made for each subject that passes AppVn72Predicate. All of these
        // requests share the same map instance.
        val disposable = Flowable.fromIterable(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .filter(AppVn72Predicate)
            .flatMap(OrderAddressFetchFunction(this, map))
            .flatMap(OrderAddressStoreFunction(this))
            .flatMap(OrderAddressMapper)
            .subscribe(OrderAddressConsumer(this), HomeAddressErrorLogger)
        addDisposable(disposable)
    }

    /**
     * 获取收货信息
     */
    fun requestShippingInfo() {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        // A single request, not one per subject. The mapped bean goes to TagReporter.
        val disposable = repository.getOrderAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(OrderAddressToBeanMapper)
                .subscribe(TagReporter(this), AddressPopupErrorLogger)
        addDisposable(disposable)
    }

    fun loadLearningPlanData() {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        // Repeats getLearningPlan's request, but with LearningPlanStatusFilter and the
        // LearningPlanDataConsumer path.
        val disposable = repository.getLearningPlan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(LearningPlanStatusFilter)
                .flatMap(LearningPlanResultMapper)
                .flatMap(LearningPlanStatusMapper)
                .subscribe(LearningPlanDataConsumer(this), NetworkErrorLogger)
        addDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun onClassItemClick(position: Int) {
        // position must be a valid index into userBuyClasses, and the list must be non-null.
        val userBuyClasses = uiData.value!!.userBuyClasses.value!![position]
        // Overdue classes whose title contains the literal "三基" only show the not-bought dialog.
        if (userBuyClasses.title.get()!!.contains("三基") && userBuyClasses.isOverdue.get()) {
            context.showNotBuyDialog()
        } else {
            // Same course name but a different version name: the buy page opens for the class's
            // appID and the method returns without updating the subject.
            if (userInfoCache.appCName == userBuyClasses.mVipAppBean.get()!!.cName && userInfoCache
                    .appVnName != userBuyClasses.mVipAppBean.get()!!.appVnName) {
                val pageRouter = PageRouter.getInstance(context)
                pageRouter.openBuyPage(context,
                       userBuyClasses.mVipAppBean.get()!!.appID , "Main")
                return
            }
            val map = mutableMapOf<String, String>()
            map["guid"] = userInfoCache.guid
            map["appID"] = userBuyClasses.mVipAppBean.get()!!.appID.toString()
            // appVn passes through toInt before toString, so the value sent is an integer string.
            map["appVn"] = userBuyClasses.mVipAppBean.get()!!.appVn.toInt()
                .toString()
            map["guid"] = userInfoCache.guid
            // There is no subscribeOn, so the request runs on the subscribing thread unless the
            // repository's Observable applies a scheduler itself.
            val disposable = repository.updateUserSubject(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VipAppDownloadConsumer(this, userBuyClasses), SubmitSubjectErrorLogger)
            addDisposable(disposable)
        }
    }


    fun checkUserClassItem(position: Int) {
        // Applies the same checks as onClassItemClick, but in the different-version case it
        // returns silently instead of opening the buy page. It submits through
        // PurchaseSubmitConsumer.
        val userBuyClasses = uiData.value!!.userBuyClasses.value!![position]
        if (userBuyClasses.title.get()!!.contains("三基") && userBuyClasses.isOverdue.get()) {
            context.showNotBuyDialog()
        } else {
            if (userInfoCache.appCName == userBuyClasses.mVipAppBean.get()!!.cName && userInfoCache
                    .appVnName != userBuyClasses.mVipAppBean.get()!!.appVnName) {
                return
            }
            val map = mutableMapOf<String, String>()
            map["guid"] = userInfoCache.guid
            map["appID"] = userBuyClasses.mVipAppBean.get()!!.appID.toString()
            map["appVn"] = userBuyClasses.mVipAppBean.get()!!.appVn.toInt()
                .toString()
            val disposable = repository.updateUserSubject(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PurchaseSubmitConsumer(this, userBuyClasses), SubmitErrorConsumer)
            addDisposable(disposable)
        }
    }

    fun postUserTime(finalTime: String): Observable<AstatusBean> {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["guid"] = userInfoCache.guid
        map["examTime"] = finalTime
        // Returned unsubscribed; examTime is passed through exactly as given.
        return repository.postUserTime(map)
    }

    fun hotEventsInit(map: Map<String, Any>) {
        // A missing key or an empty list posts a single placeholder whose id is -1.
        if (map.containsKey("HotActivity")) {
            val HOT_ACTIVITY = map["HotActivity"] as ArrayList<ADSItemBeans>
            if (HOT_ACTIVITY.isNullOrEmpty()) {
                val itemBeans = ADSItemBeans()
                itemBeans
                    .setId(-1)
                uiData.value!!.hotEventsDatas.postValue(
                        listOf(itemBeans))
            } else {
                // The ids are appended with no separator; for example, ids 12 and 7 give "127".
                // The text only decides between fetching participant counts and posting the list
                // unchanged.
                val idSb = StringBuffer()
                for (item in HOT_ACTIVITY) {
                    idSb.append(item.id)
                }
                val ids = idSb.trim().toString()
                if (ids.isNotEmpty()) {
                    hotPeopleNum(HOT_ACTIVITY, ids)
                } else {
                    uiData.value!!.hotEventsDatas.postValue(HOT_ACTIVITY)
                }
            }
        } else {
            val itemBeans = ADSItemBeans()
            itemBeans.setId(-1)
            uiData.value!!.hotEventsDatas.postValue(
                    listOf(itemBeans))
        }
    }

    private fun hotPeopleNum(hot: ArrayList<ADSItemBeans>, ids: String) {
        // Each item's id is mapped and gathered by toList, then ListStringTrimmer turns the list
        // into one request value for BannerClickFetch. AdsPeopleNumMapper merges the counts back
        // into hot before HotEventsConsumer posts them.
        val disposable = Observable.fromIterable(hot)
            .subscribeOn(Schedulers.io())
            .flatMap(AdIdMapper.instance)
            .toList()
            .toObservable()
            .flatMap(ListStringTrimmer.instance)
            .flatMap(BannerClickFetch(this))
            .flatMap(BannerClickMapper.instance)
            .flatMap(AdsPeopleNumMapper(hot))
            .subscribe(HotEventsConsumer(this), EmptyErrorConsumer.instance)
        addDisposable(disposable)
    }

    fun isTwoTeacherClass(tempSubject: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isNeedShowOrientation = false
        // Null or empty input gives false. The loop keeps going after a match, but the result
        // stays true.
        if (tempSubject != null && !tempSubject.isEmpty()) {
            for (bean in tempSubject) {
                if (AppInfo.containsCode(AppInfo.getInstance().twoTeacherClassNames, bean.appVnName)) {
                    isNeedShowOrientation = true
                }
            }
        }
        return isNeedShowOrientation
    }

    fun isPrivateEducation(tempSubject: List<VipInfoBean.DataBean.VipAppBean>?): Boolean {
        var isNeedShowSkillTraining = false
        // Same rule as isTwoTeacherClass, checked against privateEducationNames.
        if (tempSubject != null && !tempSubject.isEmpty()) {
            for (bean in tempSubject) {
                if (AppInfo.containsCode(AppInfo.getInstance().privateEducationNames, bean.appVnName)) {
                    isNeedShowSkillTraining = true
                }
            }
        }
        return isNeedShowSkillTraining
    }

    private fun showAgreement(subject: List<VipInfoBean.DataBean.VipAppBean>) {
        // Each subject passing AppVersionFilter triggers its own agreement request and status
        // handling. The final consumer receives no view model.
        val disposable = Observable.fromIterable(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .filter(AppVersionFilter)
            .flatMap(UserAgreementLoader(this))
            .flatMap(HomeAgreementMapper(this))
            .flatMap(UserAgreementStatusHandler(this))
            .subscribe(AgreementLogConsumer, AgreementErrorLogger)
        addDisposable(disposable)
    }

    fun checkVipList(mdd: List<VipInfoBean.DataBean.VipAppBean>) {
        // Everything runs on io. Unexpired apps are collected into one list, so VipListConsumer
        // gets an empty list when all apps have expired.
        val disposable = Flowable.fromIterable(mdd)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(NotExpiredPredicate)
                .toList()
                .toFlowable()
                .subscribe(VipListConsumer(this), PushTagErrorConsumer)
        addDisposable(disposable)
    }

    fun loadVipDatas(mdd: List<VipInfoBean.DataBean.VipAppBean>, maxClassData: VipInfoBean.DataBean.VipAppBean) {
        // An empty mdd does nothing. Whether maxClassData has a version name decides which branch
        // runs, and the two branches use different mappers and consumers.
        if (!mdd.isNullOrEmpty()) {
            if (maxClassData.appVnName.isNullOrEmpty()) {
                val disposable = Flowable.fromIterable(mdd)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(UserBuyBeanMapper(this))
                        .toList()
                        .toFlowable()
                        .subscribe(UserBuyClassesConsumer(this), UserBuyErrorLogger)
                addDisposable(disposable)
            } else {
                // 把当前科目与列表合并后再转换
                val disposable = Flowable.zip(Flowable.just(mdd), Flowable.just(maxClassData), PrependVipAppBiFunction)
                        .flatMap(VipAppFlattenFunction)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(VipAppToBuyItemMapper(this))
                        .toList()
                        .toFlowable()
                        .subscribe(UserBuyClassesConsumer2(this), UserBuyClassesErrorConsumer)
                addDisposable(disposable)
            }
        }
    }

    fun getHasauthList(data: HomeDialog.DataBean?): Collection<HomeDialog.DataBean.HasauthBean> {
        var list = ArrayList<HomeDialog.DataBean.HasauthBean>()
        // Null data gives a new empty list. With no userauth entries, the hasauth list object
        // itself is returned, so changes to the result also change data.
        if (data != null) {
            val hasauth = data.hasauth as ArrayList<HomeDialog.DataBean.HasauthBean>
            val userauth = data.userauth
            if (userauth.isEmpty()) {
                list = hasauth
            } else {
                list.addAll(deleList(hasauth, userauth))
            }
        }
        return list
    }

    /**
     * 去掉用户已有的权限，并补上 stat 为 0 的用户权限
     */
    private fun deleList(hasauth: List<HomeDialog.DataBean.HasauthBean>,
                         userauth: List<HomeDialog.DataBean.UserauthBean>): Collection<HomeDialog.DataBean.HasauthBean> {
        // The work is done on a copy of hasauth. A hasauth bean is removed when any userauth entry
        // has the same vn. For every hasauth entry, each userauth with stat 0 is rebuilt as a new
        // HasauthBean, and contains, which relies on HasauthBean's equals, decides whether it is
        // added again. Example: hasauth with vn 1 and 2, and a single userauth with vn 2 and stat
        // 0, gives vn 1 plus a new vn 2 bean. An empty hasauth adds nothing.
        val list = ArrayList<HomeDialog.DataBean.HasauthBean>()
        list.addAll(hasauth)
        for (bean in hasauth) {
            val vn = bean.vn
            for (userBean in userauth) {
                val appID = userBean.appID
                val userVn = userBean.vn
                val stat = userBean.stat
                val vname = userBean.vname
                if (vn == userVn) {
                    list.remove(bean)
                }
                if (stat == 0) {
                    val newBean = HomeDialog.DataBean.HasauthBean()
                    newBean.setAppID(appID)
                    newBean.setVn(userVn)
                    newBean.setVname(vname)
                    if (!list.contains(newBean)) {
                        list.add(newBean)
                    }
                }
            }
        }
        return list
    }

    /**
     * 个人中心的item项
     */
    private fun getPersonalListItem(itemName: String): AbaseBean {
        val abaseBean = AbaseBean()
        // Matches the resolved resource text against these literals, so a resource whose text
        // matches none of them yields the fallback item. Every branch sets id 1, and only the
        // video-management branch sets isVip to true.
        when (itemName) {
            "已开通科目" -> {
                abaseBean.id = 1
                abaseBean.name = "已开通科目"
                abaseBean.resourceId = R.mipmap.personal_one_kaitong
                abaseBean.isVip = false
                return abaseBean
            }
            "分享APP" -> {
                abaseBean.id = 1
                abaseBean.name = "分享APP"
                abaseBean.resourceId = R.mipmap.personal_one_share
                abaseBean.isVip = false
                return abaseBean
            }
            "视频管理" ->{
                abaseBean.id = 1
                abaseBean.name = "视频管理"
                abaseBean.resourceId = R.mipmap.personal_video_ic
                abaseBean.isVip = true
                return abaseBean
            }
            "设置" -> {
                abaseBean.id = 1
                abaseBean.name = "设置"
                abaseBean.resourceId = R.mipmap.set
                abaseBean.isVip = false
                return abaseBean
            }
            "我的消息" -> {
                abaseBean.id = 1
                abaseBean.name = "我的消息"
                abaseBean.resourceId = R.mipmap.personal_information_ic
                abaseBean.isVip = false
                return abaseBean
            }
            "更新日志" -> {
                abaseBean.id = 1
                abaseBean.name = "更新日志"
                abaseBean.resourceId = R.mipmap.personal_update_journal
                abaseBean.isVip = false
                return abaseBean
            }
            else -> {
                abaseBean.id = 1
                abaseBean.name = "未知"
                abaseBean.resourceId = R.mipmap.personal_one_share
                abaseBean.isVip = false
                return abaseBean
            }
        }
    }

    fun changeCurrentApp(mData: VipInfoBean.DataBean.VipAppBean) {
        // The cached function data is cleared and the stored user info trimmed to its basics
        // before the new app's fields are written. setLoginInfo is followed by saveLoginInfo so
        // the change is persisted.
        CacheManageUtil.getInstance(context).clearChangeFunction()
        userInfoCache.retainBasicInfo()
        val userInfo = userInfoCache.getLoginInfo()
        userInfo.setAppID(mData.appID)
        userInfo.setAppEName(mData.appEName)
        userInfo.setAppName(mData.appName)
        userInfo.setAppCName(mData.cName)
        // Throws NullPointerException when the selected app has no appVn.
        userInfo.setAppVn(mData.appVn!!)
        userInfo.setVnOrder(mData.vnOrder)
        userInfo.setAppVnName(mData.appVnName)
        userInfo.setVip(!DateUtils.isPast(userInfo.endTime))
        userInfo.setEndTime(mData.endTime)
        userInfoCache.setLoginInfo(userInfo)
        userInfoCache.saveLoginInfo()
    }

    fun findAvailableChild(mDatas: List<fPointOpenBean.DataBean.ChildsBean>): fPointOpenBean.DataBean.ChildsBean? {
        // Returns the first child whose flag is one of the two literals and whose content is
        // non-zero. Empty input, or no such child, returns null.
        for (data in mDatas) {
            if (("txmj" == data.flag || "yhjf" == data.flag) && data.content != 0) {
                return data
            }
        }
        return null
    }

    fun getHintInfo(data: fPointOpenBean.DataBean.ChildsBean?): String {
        if (data == null) {
            return context.resources.getString(R.string.course_dlg_toast_one)
        }
        if (data.opentime == null) {
            return context.resources.getString(R.string.course_dlg_toast_one)
        }
        // A null child, a null opentime or an empty opentime all give the first toast. Otherwise
        // the date is converted with isoToChineseDate and placed between the second and third
        // strings. The cast throws if opentime is not a String.
        return if (!StringUtils.isEmpty(data.opentime as String)) {
            val time = DateUtils.isoToChineseDate(data.opentime as String)
            context.resources.getString(R.string.course_dlg_toast_two) + time +
                    context.resources.getString(R.string.course_dlg_toast_three)
        } else {
            context.resources.getString(R.string.course_dlg_toast_one)
        }
    }

    fun getHintInfo(time: String?): String {
        // Unlike the other overload, the time is inserted exactly as given, with no date
        // conversion.
        return if (TextUtils.isEmpty(time)) {
            context.resources.getString(R.string.course_dlg_toast_one)
        } else {
            context.resources.getString(R.string.course_dlg_toast_two) + time +
                    context.resources.getString(R.string.course_dlg_toast_three)
        }
    }

    /**
     * Exposes private loaders to outside callers: refreshUserState reaches getFpPermission and
     * refresh reaches getTitleName.
     */
    companion object {
        /** Loads the user's classes for the current subject, then the home data. */
        fun refresh(viewModel: MainViewModel) {
            viewModel.getTitleName(0)
        }

        fun resetVipState(viewModel: MainViewModel) {
            viewModel.cleanOriginalData()
        }

        fun refreshUserState(viewModel: MainViewModel) {
            viewModel.getFpPermission()
        }

        fun getModel(viewModel: MainViewModel): NetRepository {
            // Accessing it creates the lazily built repository if it does not exist yet.
            return viewModel.repository
        }
    }
}
