/*
 * Retrofit interface whose methods each take the full request URL as @Url, which replaces the
 * client's base URL. @QueryMap parameters go into the query string, while @Body maps are sent as a
 * Gson-serialised JSON object. Most methods return RxJava Observable or Flowable and are run by
 * the RxJava2 call adapter. The suspend methods return the decoded BaseResponseBean directly and
 * throw on failure.
 */
package app.di.injectors

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.model.entity.SixtyFractionBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.JkzzDownloadBean
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetService2 {
    /**
     * 获取收货地址信息
     */
    @GET
    fun getReceiptList(@Url url: String): Observable<ResponseBody>

    /**
     * 提交用户收货信息
     */
    @POST
    fun postUserInfo(@Url url: String, @Body map: Map<String, String>): Observable<ResponseBody>


    //-----------------------协程
    /**
     * 获取收货地址信息
     */
    @GET
    suspend fun getOrderInfo(@Url url: String, @QueryMap map: Map<String, String>): BaseResponseBean<ResponseBody>


    /**
     * 获取抢分综合套卷.真题卷章节目录
     */
    @GET
    fun getChapterMenu(@Url url: String, @QueryMap map: Map<String, String>): Flowable<SixtyFractionBean>

    /**
     * 重置做题信息
     */
    @POST
    fun resetTestInfo(@Url url: String, @Body map: Map<String, String>): Flowable<ResponseBody>

    /**
     * Posts the map as a JSON body and decodes the reply as SeizeSixtyTwoBean; NetRepository2
     * applies the status filter afterwards.
     */
    @POST
    fun postChapterTest(@Url url: String, @Body map: Map<String, String>): Flowable<SeizeSixtyTwoBean>

    /**
     * Each map entry becomes one query parameter, so an empty map sends the URL unchanged.
     */
    @GET
    fun getDownloadUrl(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): Flowable<JkzzDownloadBean>

    /**
     * Suspends until the reply arrives and throws on HTTP or parsing failure instead of emitting
     * an error.
     */
    @POST
    suspend fun getOneSimulationData(
        @Url url: String,
        @Body map: Map<String, String>
    ): BaseResponseBean<ResponseBody>

    /**
     * 抢分错题本
     */
    @POST
    fun getRememberQuestions(@Url url: String, @Body map: Map<String, String>): Flowable<RememberQuestionBean>

    /**
     * Sends the map as query parameters on a GET; NetRepository2 keeps only replies with status
     * 200.
     */
    @GET
    fun getSeizeSixtyRecordData(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): Flowable<SeizeSixtyProcessBean>

    /**
     * 记住知识点请求是否成功
     */
    @POST
    fun putUserDoAction(@Url url: String, @Body map: Map<String, String>): Flowable<AstatusBean>
}
