/*
 * Retrofit interface for the main screen's server calls: each method takes a full URL through
 * @Url, which replaces any base URL, and most take a string map. The return type decides how a
 * call runs: Flowable and Observable results send the request when subscribed, suspend functions
 * return the parsed body from inside a coroutine, and download hands back a Call the caller must
 * execute or enqueue. Responses are parsed into the named beans by the converter the Retrofit
 * instance was built with, except ResponseBody returns, which give the raw body.
 */
package com.norvetec.baodian.network.netrequest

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
import com.norvetec.baodian.entity.VideoInfoBean
import com.norvetec.baodian.entity.VideoNetDataBean
import com.norvetec.baodian.entity.VideoZDALListBean
import com.norvetec.baodian.entity.VideoZDALMenuBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.fPointOpenBean
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The main screen's requests. The annotations hold no path: NetRepository passes each full URL.
 */
interface NetService {

    /**
     * Every GET endpoint follows one pattern: the url is used as given and each map entry becomes
     * a query parameter, so an empty map sends the URL unchanged.
     */
    @GET
    fun getBannerData(@Url url: String, @QueryMap map: Map<String, String>): Flowable<BannerBean>

    @GET
    fun getCourseNotice(@Url url: String, @QueryMap map: Map<String, String>): Flowable<CourseNoticeBean>

    @GET
    fun getOrientationTestLearningLevelData(@Url url: String, @QueryMap map: Map<String, String>): Flowable<OrientationTestBean>

    @GET
    fun getOrderAddress(@Url url: String, @QueryMap map: Map<String, String>): Flowable<OrderAddressBean>

    @GET
    fun getPersonalInfo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<PersonalBean>

    /**
     * The only POST here: the map goes as the request body, encoded by the configured converter
     * rather than as query parameters, and the result comes as an Observable rather than a
     * Flowable.
     */
    @POST
    fun postUserTime(@Url url: String, @Body map: Map<String, String>): Observable<AstatusBean>

    @GET
    fun getGuideInfo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<MainGuideBean>

    @GET
    fun getCountDown(@Url url: String, @QueryMap map: Map<String, String>): Flowable<QuestionTimeBean>

    @GET
    fun getSystemInformation(@Url url: String, @QueryMap map: Map<String, String>): Flowable<SystemInformationBean>

    @GET
    fun getLiveBroadcastOne(@Url url: String, @QueryMap map: Map<String, String>): Flowable<LiveOneData>

    @GET
    fun getLiveBroadcastTwo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<LiveTwoData>

    @GET
    fun getFunctionPointInfo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<FunctionPointBean>

    @GET
    fun getBannerDataTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<BannerClickBean>

    @GET
    fun updateUserSubject(@Url url: String, @QueryMap map: Map<String, String>): Flowable<AstatusBean>

    @GET
    fun getSprintPackageInfoTwo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<SprintPackageInfoBean>

    @GET
    fun getCourseInfoTwo(@Url url: String, @QueryMap map: Map<String, String>): Flowable<CourseInfoBean>

    /**
     * Returns the unparsed body, so the caller reads and closes it itself; the same holds for
     * getOccupationInfo, which also sends no query map.
     */
    @GET
    fun getFpPermission(@Url url: String, @QueryMap map: Map<String, String>): Observable<ResponseBody>

    @GET
    fun getZdalMenusTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoZDALMenuBean>

    @GET
    fun getAdalMenusListTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoZDALListBean>

    @GET
    fun getUserBuyClasses(@Url url: String, @QueryMap map: Map<String, String>): Flowable<VipInfoBean>

    @GET
    fun getMenusTwo(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoNetDataBean>

    @GET
    fun getSubjectOpen(@Url url: String, @QueryMap map: Map<String, String>): Observable<fPointOpenBean>

    @GET
    fun getLearningPlan(@Url url: String, @QueryMap map: Map<String, String>): Observable<LearningPlanBean>

    @GET
    fun getOccupationInfo(@Url url: String): Flowable<ResponseBody>

    @GET
    fun setHomeDialog(@Url url: String, @QueryMap map: Map<String, String>): Observable<HomeDialog>

    /**
     * The suspend methods return the BaseResponseBean directly; a non-2xx status or a network
     * failure surfaces as an exception thrown from the call instead of as an error signal in a
     * stream.
     */
    @GET
    suspend fun getDownloadUrl(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<JkzzDownloadBean.DataBean>

    @GET
    suspend fun getCurrencyList(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<JustTestBean.DataBean>

    @GET
    suspend fun getOneSimulationTwo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<List<OneSimulationVideoBean.DataBean>>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @GET
    fun getVideoInfo(@Url url: String, @QueryMap map: Map<String, String>): Observable<VideoInfoBean>
}
