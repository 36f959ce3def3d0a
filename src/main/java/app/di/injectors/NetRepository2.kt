/*
 * Wraps NetService2 calls behind repository methods, each passing a full endpoint URL plus the
 * caller's parameter map. The RxJava methods move the request onto the IO scheduler, and some then
 * filter out non-200 replies or turn the raw body into a String. The coroutine methods run the
 * suspend call directly. Construction injects netService, so every method can be called right
 * after the constructor returns.
 */
package app.di.injectors

import app.di.component3.FractionTwoComponentImpl
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.model.entity.SixtyFractionBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.JkzzDownloadBean
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

class NetRepository2 {
    /**
     * Stays uninitialised until the init block's inject call runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var netService: NetService2

    init {
        //注入
        FractionTwoComponentImpl.builder().build().inject(this)
    }

    /**
     * 获取地址信息
     */
    fun getReceiptList(): Observable<String> {
        // Nothing calls observeOn, so subscribers get the string on an IO thread and must switch
        // threads themselves before touching views.
        return netService.getReceiptList("http://test.host.example/js/receipt/list.json")
            .subscribeOn(Schedulers.io())
            .flatMap(ReceiptBodyMapper.instance)
    }

    /**
     * 抢60与真题卷综合获取章节目录
     */
    fun getSeizeSixtyChapterMenu(map: Map<String, String>): Flowable<SixtyFractionBean> {
        return netService.getChapterMenu("https://exam.host.example/api/chapterMenu/getChapterMenuX", map)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The filter drops any reply whose status is not 200. The Flowable then completes without
     * emitting, so subscribers see neither an item nor an error.
     */
    fun getSeizeSixtyProcess(map: Map<String, String>): Flowable<SeizeSixtyProcessBean> {
        return netService.getSeizeSixtyRecordData("https://exam.host.example/api/chapterMenu/getCptStatistics", map)
            .subscribeOn(Schedulers.io())
            .filter(SeizeSixtyProcessSuccessFilter.instance)
    }


    /**
     * 提交章节练习
     */
    fun postSeizeSixtyTest(map: Map<String, String>): Flowable<SeizeSixtyTwoBean> {
        // A reply with status 300, for example, is filtered out and never reaches onNext.
        return netService.postChapterTest("https://exam.host.example/api/exam/getChapterTestEx", map).subscribeOn(Schedulers.io())
            .filter(SeizeSixtyTwoSuccessFilter.instance)
    }

    /**
     * 收货信息提交
     */
    fun postUserInfo(map: Map<String, String>): Observable<String> {
        // The body is read fully into a String, and a read failure arrives as onError.
        return netService.postUserInfo("https://user.host.example/api/user/setDeliverInfo", map).subscribeOn(Schedulers.io())
            .flatMap(UserInfoBodyMapper.instance)
    }


    /**
     * 重置做题信息
     */
    fun resetRedoSubject(map: Map<String, String>): Flowable<ResponseBody> {
        // The raw body is returned unparsed, so the caller must read it and close it.
        return netService.resetTestInfo("https://exam.host.example/api/exam/resetTestInfo", map).subscribeOn(Schedulers.io())
    }

    /**
     * 更新已记知识点
     */
    fun updateRecitePoint(map: Map<String, String>): Flowable<AstatusBean> {
        return netService.putUserDoAction("https://exam.host.example/api/exam/updateRecitePoint", map).subscribeOn(Schedulers.io())
    }


    //------------------------协程

    suspend fun <T : Any> request(call: suspend () -> BaseResponseBean<T>): BaseResponseBean<T> {
        // Only invokes the block and adds no error handling, so network and parse exceptions
        // propagate to the caller's coroutine.
        return call()
    }

    /**
     * 获得运送地址信息
     */
    suspend fun getOrderInfo(map: Map<String, String>): BaseResponseBean<ResponseBody> {
        return request {
            netService.getOrderInfo("https://user.host.example/api/user/allDeliver", map)
        }
    }

    /**
     * 获取错题
     */
    fun getRememberQuestions(map: Map<String, String>): Flowable<RememberQuestionBean> {
        // As with the other filtered calls, any status other than 200 yields an empty stream.
        return netService.getRememberQuestions("https://exam.host.example/api/exam/getErrorTest", map).subscribeOn(Schedulers.io())
            .filter(RememberQuestionSuccessFilter.instance)
    }

    /**
     * 获得下载链接
     */
    fun getDownloadUrl(map: Map<String, String>): Flowable<JkzzDownloadBean> {
        // Has no status filter, so failure replies reach the subscriber and must be checked there.
        return netService.getDownloadUrl("https://video.host.example/api/sprint/getSprintImgPdf", map).subscribeOn(Schedulers.io())
    }
}
