/*
 * Wraps each backend endpoint used by the app in a method that passes a fixed absolute URL and the
 * caller's parameter map to the injected NetService. The init block injects netService before any
 * method can run, and every method depends on it. Most methods return an RxJava Flowable or
 * Observable subscribed on the IO scheduler. Many of them drop any response whose status is not
 * 200, so the caller sees either a successful bean or a stream that ends with no item. The last
 * three methods are suspend functions that run the service call through apiCall and return the raw
 * BaseResponseBean.
 */
package com.norvetec.baodian.network.netrequest

import app.di.answerpage.ServiceComponentImpl
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.entity.BannerClickBean
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.CourseNoticeBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.JkzzDownloadBean
import com.norvetec.baodian.entity.JustTestBean
import com.norvetec.baodian.entity.LearningPlanBean
import com.norvetec.baodian.entity.LiveOneData
import com.norvetec.baodian.entity.LiveTwoData
import com.norvetec.baodian.entity.MainGuideBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import com.norvetec.baodian.entity.OrderAddressBean
import com.norvetec.baodian.entity.OrientationTestBean
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import com.norvetec.baodian.entity.SystemInformationBean
import com.norvetec.baodian.entity.VideoNetDataBean
import com.norvetec.baodian.entity.VideoZDALListBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Every instance builds its own DI component in init, so each new repository repeats the
 * injection.
 */
class NetRepository {

    /**
     * This is set by the component during init. Reading it before injection throws
     * UninitializedPropertyAccessException, so the constructor must inject before anything else
     * uses the repository.
     */
    @Inject
    lateinit var netService: NetService

    /**
     * The filter steps below compare each response's status to this value. A reply with status 201
     * or 500 is dropped rather than reported as an error.
     */
    val REQUEST_SUCCESS_CODE = 200

    init {
        // inject netService through the component
        ServiceComponentImpl.builder().build().inject(this)
    }


    /**
     * 首页图片
     */
    fun getBannerData(map: Map<String, String>): Flowable<BannerBean> {
        // There is no status filter here, so callers get the banner bean whatever its status.
        // subscribeOn moves the request onto the IO scheduler, and since no observeOn is applied,
        // results arrive off the main thread unless the caller switches threads.
        return netService.getBannerData("https://activity.service.example/api/functionalManagement/getPublishmanagement", map).subscribeOn(Schedulers.io())
    }


    /***
     *  课程说明网络请求
     */
    fun getCourseNotice(map: Map<String, String>): Flowable<CourseNoticeBean> {
        // A non-200 reply becomes an empty stream: onNext is never called and the stream just
        // completes. A subscriber that only handles onNext therefore shows nothing and sees no
        // error.
        return netService.getCourseNotice("https://activity.service.example/api/notify/course", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }


    /**
     * 获取心里测试数据
     */
    fun getOrientationTestLearningLevelData(map: Map<String, String>): Flowable<OrientationTestBean> {
        // This follows the getCourseNotice pattern. Status 200 is emitted, and any other status
        // yields a completed stream with no item.
        return netService.getOrientationTestLearningLevelData("https://exam.service.example/api/ispopup/getUserPopup", map).subscribeOn(Schedulers.io()).filter { it.status == REQUEST_SUCCESS_CODE }
    }


    /**
     *获取所有收货地址
     */
    fun getOrderAddress(map: Map<String, String>): Flowable<OrderAddressBean> {
        return netService.getOrderAddress("https://user.service.example/api/user/allDeliver", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    fun getPersonalInfo(map: Map<String, String>): Flowable<PersonalBean> {
        return netService.getPersonalInfo("https://user.service.example/api/user/getPersonalInfo", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    /**
     * Posts the map to setExamTimeData and returns the AstatusBean unfiltered, so the caller must
     * read its status itself.
     */
    fun postUserTime(map: Map<String, String>): Observable<AstatusBean> {
        return netService.postUserTime("https://exam.service.example/api/examTime/setExamTimeData", map)
                .subscribeOn(Schedulers.io())
    }

    fun getGuideInfo(map: Map<String, String>): Flowable<MainGuideBean> {
        return netService.getGuideInfo("https://activity.service.example/api/guide/page", map)
                .subscribeOn(Schedulers.io()).filter { it.status == REQUEST_SUCCESS_CODE }
    }


    /**
     * This is the read counterpart on the getExamTimeData path. Unlike postUserTime, it drops
     * non-200 replies.
     */
    fun getCountDown(map: Map<String, String>): Flowable<QuestionTimeBean> {
        return netService.getCountDown("https://exam.service.example/api/examTime/getExamTimeData", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    fun getSystemInformation(map: Map<String, String>): Flowable<SystemInformationBean> {
        return netService.getSystemInformation("https://activity.service.example/api/notify/get", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    /**
     * Both live-class requests use the video host and the 200 filter. They differ only in path:
     * getLiveClass here, getLiveClassWillSubject in getLiveBroadcastTwo.
     */
    fun getLiveBroadcastOne(map: Map<String, String>): Flowable<LiveOneData> {
        return netService.getLiveBroadcastOne("https://video.service.example/api/liveclass/getLiveClass", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    fun getLiveBroadcastTwo(map: Map<String, String>): Flowable<LiveTwoData> {
        return netService.getLiveBroadcastTwo("https://video.service.example/api/liveclass/getLiveClassWillSubject", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    /**
     * Unfiltered, so the caller gets the module bean even when its status reports failure.
     */
    fun getFunctionPointInfo(map: Map<String, String>): Flowable<FunctionPointBean> {
        return netService.getFunctionPointInfo("https://activity.service.example/api/app/moduleInfoX", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Hits the bannerCount path and yields a BannerClickBean, not the BannerBean that
     * getBannerData returns.
     */
    fun getBannerDataTwo(map: Map<String, String>): Observable<BannerClickBean> {
        return netService.getBannerDataTwo("https://activity.service.example/api/videocount/bannerCount", map)
                .subscribeOn(Schedulers.io())
    }


    /**
     * The AstatusBean comes back unfiltered, so a failed setLastApp update is visible to the
     * caller through its status.
     */
    fun updateUserSubject(map: Map<String, String>): Flowable<AstatusBean> {
        return netService.updateUserSubject("https://user.service.example/api/user/setLastApp", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same getSprintConfig URL as getSubjectOpen, but maps the reply to
     * SprintPackageInfoBean and returns a Flowable.
     */
    fun getSprintPackageInfoTwo(map: Map<String, String>): Flowable<SprintPackageInfoBean> {
        return netService.getSprintPackageInfoTwo("https://activity.service.example/api/research/getSprintConfig", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Delegates to netService.getCourseInfoTwo on the videocount getcount path.
     */
    fun getFpPlayNum(map: Map<String, String>): Flowable<CourseInfoBean> {
        return netService.getCourseInfoTwo("https://activity.service.example/api/videocount/getcount", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the raw OkHttp ResponseBody, so parsing is left to the caller, and whoever reads the
     * body should close it.
     */
    fun getFpPermission(map: Map<String, String>): Observable<ResponseBody> {
        return netService.getFpPermission("https://pay.service.example/api/pricelist", map)
                .subscribeOn(Schedulers.io())
    }

    fun getZdalMenusTwo(map: Map<String, String>): Observable<VideoZDALMenuBean> {
        return netService.getZdalMenusTwo("https://video.service.example/api/teachers/getmenusfirst", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same teachers/getmenus URL that getOneSimulationTwo calls through the coroutine
     * path.
     */
    fun getAdalMenusListTwo(map: Map<String, String>): Observable<VideoZDALListBean> {
        return netService.getAdalMenusListTwo("https://video.service.example/api/teachers/getmenus", map)
                .subscribeOn(Schedulers.io())
    }

    fun getUserBuyClasses(map: Map<String, String>): Flowable<VipInfoBean> {
        return netService.getUserBuyClasses("https://user.service.example/api/user/vipApp", map)
                .subscribeOn(Schedulers.io())
                .filter { it.status == REQUEST_SUCCESS_CODE }
    }

    /**
     * This is the only Observable-returning method here that filters on status 200. The other
     * Observable methods pass every reply through.
     */
    fun getMenusTwo(map: Map<String, String>): Observable<VideoNetDataBean> {
        return netService.getMenusTwo("https://video.service.example/api/video_catalogue", map)
                .subscribeOn(Schedulers.io())
                .filter {
                    it.status == REQUEST_SUCCESS_CODE
                }
    }

    /**
     * Same URL as getSprintPackageInfoTwo, but the reply is parsed as fPointOpenBean.
     */
    fun getSubjectOpen(map: Map<String, String>): Observable<fPointOpenBean> {
        return netService.getSubjectOpen("https://activity.service.example/api/research/getSprintConfig", map)
                .subscribeOn(Schedulers.io())
    }

    fun getLearningPlan(map: Map<String, String>): Observable<LearningPlanBean> {
        return netService.getLearningPlan("https://exam.service.example/api/newplan/doing", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * This is the only method without a parameter map. It fetches a static JSON file and returns
     * the raw body for the caller to parse.
     */
    fun getOccupationInfo(): Flowable<ResponseBody> {
        return netService.getOccupationInfo("https://assets.service.example/JumpAppENames/openPermissionAppENames.json")
                .subscribeOn(Schedulers.io())
    }

    /**
     * The method name and the service method differ: it calls netService.setHomeDialog on the
     * getusernewauth path and yields a HomeDialog.
     */
    fun getUserAgreementFourNew(map: Map<String, String>): Observable<HomeDialog> {
        return netService.setHomeDialog("https://user.service.example/api/newauth/getusernewauth", map)
                .subscribeOn(Schedulers.io())
    }


    /*--------------------- KtService------------------*/
    suspend fun <T : Any> apiCall(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        // Runs the call as-is, with no try/catch and no status check. Any exception from the
        // service propagates to the calling coroutine, and a non-200 BaseResponseBean is returned
        // unchanged.
        return call.invoke()
    }

    /**
     * 获取精刷包下载链接
     */
    suspend fun getDownloadUrl(map: Map<String, String>): BaseResponseBean<out JkzzDownloadBean.DataBean> {
        // No thread switch happens here, unlike the Rx methods. The thread depends on the caller's
        // coroutine context and on the service implementation.
        return apiCall { netService.getDownloadUrl("https://video.service.example/api/sprint/getSprintImgPdf", map) }
    }

    /**
     *  获取考点透析视频
     */
    suspend fun getCurrencyList(map: Map<String, String>): BaseResponseBean<out JustTestBean.DataBean> {
        // Returns the response unfiltered, so the caller must check its status before reading the
        // DataBean.
        return apiCall { netService.getCurrencyList("https://exam.service.example/api/sprint/getSprintMenu", map) }
    }

    /**
     * 获取一元模拟直播课程
     */
    suspend fun getOneSimulationTwo(map: Map<String, String>): BaseResponseBean<out List<OneSimulationVideoBean.DataBean>> {
        // Same getmenus endpoint as getAdalMenusListTwo, but the result is a list of
        // OneSimulationVideoBean.DataBean wrapped in BaseResponseBean.
        return apiCall { netService.getOneSimulationTwo("https://video.service.example/api/teachers/getmenus", map) }
    }

}
