/*
 * Builds form maps for two account requests, accepting an agreement and saving a real-name
 * identity, and passes each map to netWorkManager. Both methods read the injected UserManager, so
 * the constructor's inject call must have run first. Each map is built when the method is called,
 * and only the subscription is moved to the IO scheduler.
 */
package app.presenter

import android.app.Activity
import app.di.answerpage.PageComponentImpl
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.AgreementBean
import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 功能:真实姓名验证
 */
class AuthPresenter : BaseRepository {
    /**
     * Filled by the inject call in the constructor; reading any of these fields before that call
     * throws UninitializedPropertyAccessException.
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

    /**
     * 法律声明
     */
    fun postAgreement(
            vn: Int,
            appId: Int
    ): Observable<AstatusBean> =
            AgreementBean()
                    .apply {
                        // The login phone number becomes the bean's username, read now on the
                        // caller's thread, not at subscription time.
                        this.username = userInfoCache.getLoginInfo().userPhone
                        this.vername = "专属保障协议"
                    }
                    .run {
                        mutableMapOf<String, String>()
                                .apply {
                                    this["guid"] = userInfoCache.guid
                                    this["appID"] = appId.toString()
                                    this["vn"] = vn.toString()
                                    // Inside this nested apply, this is the map, so this@run is
                                    // needed to reach the AgreementBean, which Gson serializes
                                    // into the extData string.
                                    this["extData"] = GsonBuilder().create().toJson(this@run)
                                }
                                .run {
                                    netWorkManager.postUserTimeTwo(
                                            "https://account.example/api/newauth/accept",
                                            this
                                    )
                                }
                    }
                    .subscribeOn(Schedulers.io())

    /**
     *保存实名
     */
    fun saveIdentity(
            vn: Int,
            name: String,
            id: String,
            appId: Int
    ): Observable<AstatusBean> =
            mutableMapOf<String, String>()
                    .apply {
                        // Unlike the agreement request, this one sends name and id as plain
                        // fields, passed exactly as given, including empty strings.
                        this["guid"] = userInfoCache.guid
                        this["appID"] = appId.toString()
                        this["vn"] = vn.toString()
                        this["name"] = name
                        this["id"] = id
                    }
                    .run {
                        netWorkManager.postUserTimeTwo(
                                "https://account.example/api/newauth/save",
                                this
                        )

                    }
                    .subscribeOn(Schedulers.io())
}
