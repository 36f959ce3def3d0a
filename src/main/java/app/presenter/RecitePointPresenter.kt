/*
 * Builds request maps for a chapter's recitePoint module and passes each one to a different
 * netWorkManager call, covering fetching its questions and resetting, listing and updating the
 * stored records. Every map carries the guid and appID read from the injected UserManager, so the
 * constructor's inject call must have run first. The maps are built when a method is called, and
 * the returned Observables subscribe on the IO scheduler.
 */
package app.presenter

import android.app.Activity
import app.di.answerpage.PageComponentImpl
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * 功能:背题模式
 */

class RecitePointPresenter : BaseRepository {
    /**
     * Filled by the inject call in the constructor; all four request methods read guid and appID
     * from this field.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache



    val activity: Activity?

    constructor(context: Activity) : super(context) {
        this.activity = context
        PageComponentImpl
                .builder()
                .build()
                .inject(this)
    }

    fun subscribe() {

    }

    /**
     * 作用:获取背题模式试题
     */
    fun fetchChapterTestInfo(
            cptId: Int
    ): Observable<SeizeSixtyTwoBean> =
            mutableMapOf<String, String>()
                    .apply {
                        // appID is taken from the cached user rather than passed in, so it
                        // reflects whatever UserManager holds at call time.
                        this["appID"] = userInfoCache.appID.toString()
                        this["cptID"] = cptId.toString()
                        this["module"] = "recitePoint"
                        // The three query flags are sent as the strings "1" and "0", so this call
                        // asks for history and test info but not knowledge.
                        this["queryHistory"] = "1"
                        this["queryTestInfo"] = "1"
                        this["queryKnowledge"] = "0"
                        this["guid"] = userInfoCache.guid
                    }
                    .run {
                        netWorkManager.getSeizeSixtyQuestions(
                                "https://testbank.example/api/exam/getChapterTestEx",
                                this
                        )
                    }
                    .subscribeOn(Schedulers.io())
    /**
     * 作用:删除背题模式中记录的错题
     */
    fun resetTestInfo(
            cptId: Int
    ): Observable<ResponseBody> =
            mutableMapOf<String, String>()
                    .apply {
                        // The reset request goes through postForResponse, so the caller gets the
                        // raw ResponseBody rather than a parsed bean.
                        this["guid"] = userInfoCache.guid
                        this["module"] = "recitePoint"
                        this["appID"] = userInfoCache.appID.toString()
                        this["cptID"] = cptId.toString()
                    }
                    .run { netWorkManager.postForResponse("https://testbank.example/api/exam/resetTestInfo", this) }
                    .subscribeOn(Schedulers.io())
    /**
     * 作用:获取背题模式中记录的错题
     */
    fun fetchErrorQuestions(
            cptId: Int
    ): Observable<RememberQuestionBean> =
            mutableMapOf<String, String>()
                    .apply {
                        this["module"] = "recitePoint"
                        this["appID"] = userInfoCache.appID.toString()
                        this["appEName"] = userInfoCache.appEName
                        // Paging is fixed at page 0 with 50 per page, so this method only ever
                        // requests the first 50 records.
                        this["curPage"] = "0"
                        this["eachPageNum"] = "50"
                        this["queryTestInfo"] = "0"
                        this["queryKnowledge"] = "0"
                        this["guid"] = userInfoCache.guid
                        this["cptID"] = cptId.toString()
                    }
                    .run {
                        netWorkManager.getRememberQuestions(
                                "https://testbank.example/api/exam/getErrorTest",
                                this
                        )
                    }
                    .subscribeOn(Schedulers.io())
    /**
     * 作用:更新背题模式记录
     */
    fun updateRecitePoint(
            status: Int,
            cptId: Int,
            data: BbaseBean,
            spendTime: Long
    ): Observable<AstatusBean> =
            mutableMapOf<String, String>()
                    .apply {
                        this["guid"] = userInfoCache.guid
                        this["appID"] = userInfoCache.appID.toString()
                        this["cptID"] = cptId.toString()
                        this["module"] = "recitePoint"
                        // examHistoryID and childTableName are put in as they are, while the
                        // numeric ids are converted with toString; for example, srcID 12 becomes
                        // "12".
                        this["examHistoryID"] = data.examHistoryID
                        this["allTestID"] = data.allTestID.toString()
                        this["childTableID"] = data.childTableID.toString()
                        this["childTableName"] = data.childTableName
                        this["srcID"] = data.srcID.toString()
                        this["sbjID"] = data.sbjID.toString()
                        this["styleID"] = data.styleID.toString()
                        // Only status 2, 3 and 4 set lastUserReply, each to its own fixed label.
                        // Any other value, such as 1 or 5, leaves the key out of the map entirely.
                        when (status) {
                            2 -> this["lastUserReply"] = "已阅"
                            3 -> this["lastUserReply"] = "需牢记"
                            4 -> this["lastUserReply"] = "过"
                        }
                        // spendTime is sent as its decimal string, so 1500L becomes "1500"; the
                        // code does not say what unit it is in.
                        this["spendTime"] = spendTime.toString()
                    }
                    .run {
                        netWorkManager.putUserDoAction(
                                "https://testbank.example/api/exam/updateRecitePoint",
                                this
                        )
                    }
                    .subscribeOn(Schedulers.io())
}
