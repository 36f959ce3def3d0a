/*
 * Builds the result screen shown after a purchase or an activation-code redemption.
 * startBuyAfterView must run first: it sets the lateinit context and model, then reads the intent
 * extras. setData parses the JSON result into a PayResultUIBean, publishes it through showData,
 * and then asks the QQ-group model for a bean that replaces it. getUiData is a separate exit path:
 * it rebuilds the stored login info, clears the cache apart from two entries, finishes tracked
 * activities and opens MainActivity.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import app.manager.ActivityStackManager
import app.presenter.QQGroupJoinModel
import app.util.ACache
import app.util.DateUtils
import app.util.UserManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvatec.ksbao.baselib.entity.UserLoginBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ChargeCodeActivationBean
import com.norvetec.baodian.entity.PayResultUIBean
import com.norvetec.baodian.entity.PriceListBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaySuccessViewModel : BaseViewModelB() {
    /**
     * Reading this or model before startBuyAfterView throws UninitializedPropertyAccessException.
     */
    lateinit var context: PaySuccessActivity
    lateinit var model: QQGroupJoinModel
    /**
     * Set twice per load: first with the locally parsed bean, then with the bean emitted by
     * model.joinQQGroup if that call succeeds.
     */
    var showData: MutableLiveData<PayResultUIBean> = MutableLiveData()

    private fun getIntentData() {
        // pay_type   代表支付类型
        // pay_result  代表JSON串
        val payType = context.intent.getStringExtra("pay_type")
        Logger.debug("payResult--$payType")
        // A missing "pay_type" extra arrives here as null and falls into setData's last branch,
        // which hides the tag layout.
        setData(payType)
    }

    fun startBuyAfterView(context: PaySuccessActivity) {
        this.context = context
        // The model must exist before getIntentData, because setData subscribes to
        // model.joinQQGroup at its end.
        model = QQGroupJoinModel(context)
        getIntentData()
    }

    fun getUiData() {
        val instance = UserManager.getInstance()
        val aCache = ACache.get()
        val userID = instance.userID
        val appID = instance.appID
        val appCName = instance.appCName
        val appEName = instance.appEName
        val nickName = instance.nickName
        val appName = instance.appName
        val appVn = instance.appVn
        val guid = instance.guid
        val userPhone = instance.userPhone
        // Both cached credentials are read before the cache is cleared, so they can be written
        // back afterwards.
        val user_id = aCache.getAsString("USER_ID")
        val user_psd = aCache.getAsString("USER_PSD")
        val userLoginInfo = UserLoginBean.UserLoginInfo()
        userLoginInfo.userID = userID
        userLoginInfo.appID = appID
        userLoginInfo.appCName = appCName
        userLoginInfo.appEName = appEName
        userLoginInfo.nickName = nickName
        userLoginInfo.appName = appName
        userLoginInfo.appVn = appVn
        userLoginInfo.guid = guid
        userLoginInfo.userPhone = userPhone

        // The clear wipes every cached entry; only USER_ID and USER_PSD are restored, and the
        // profile fields survive through userLoginInfo.
        aCache.clear()
        aCache.put("USER_ID", user_id)
        aCache.put("USER_PSD", user_psd)
        UserManager.getInstance().loginInfo = userLoginInfo
        UserManager.getInstance().saveLoginInfo()
        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // Tracked activities are finished first, then MainActivity is started from the same
        // context.
        ActivityStackManager.getInstance().finishAllActivity()
        context.startActivity(intent)
    }

    private fun setData(payType: String?) {
        val payResult = context.intent.getStringExtra("pay_result")
        val uiData = PayResultUIBean()
        uiData.showRightBtn.set(false)
        // Despite its name, this ends up in tagLayoutVisible; it starts true and each path without
        // result data turns it off.
        var showQRCode = true
        if ("code" == payType) { //激活码
            uiData.tabTitle.set("激活结果")
            uiData.showPayMoney.set(false)
            if (payResult != null) {
                val mData = Gson()
                    .fromJson<ChargeCodeActivationBean.DataBean>(payResult, object : TypeToken<ChargeCodeActivationBean.DataBean>() {}.type)
                uiData.vnName.set(mData.vnName)
                uiData.endTime.set(DateUtils.isoToChineseDate(mData.endTime) + "到期")
                uiData.vn = mData.vn
                uiData.appENamePay = mData.appEName
                uiData.bookName = mData.bookName
                uiData.isShowCourse.set(!uiData.bookName.isNullOrEmpty())
                uiData.isGroup.set(mData.isGroup)
                // A group activation with selected groups overrides the earlier values: isGroup
                // then depends on groupSelBookName being non-empty, and the course row is hidden.
                if (mData.isGroup && mData.selGroupsKMameList.size > 0) {
                    val groupName = mData.groupSelBookName
                    uiData.isGroup.set(groupName.isNotEmpty())
                    uiData.groupName = groupName
                    uiData.isShowCourse.set(false)
                }
                when {
                    // A null or false fixedType gives the year tag, and days 366 gives season 1.
                    // For example, fixedType true with days 365 gives tagSeason2 and tagWH.
                    mData.fixedType == null -> {
                        uiData.tagYear = true
                    }
                    !(mData.fixedType as Boolean) -> {
                        uiData.tagYear = true
                    }
                    mData.days == 366 -> {
                        uiData.tagSeason1 = true
                        uiData.tagWH = true
                    }
                    else -> {
                        uiData.tagSeason2 = true
                        uiData.tagWH = true
                    }
                }

                if (mData.vnJson.isNotEmpty()) {
                    val vnJson = mData.vnJson
                    // Gson reads vnJson into an untyped map, so vnLabel is serialised again and
                    // read back as a typed list of strings.
                    val map = Gson().fromJson(vnJson, MutableMap::class.java)
                    if (map.containsKey("vnLabel")) {
                        val vnLabelStr = Gson().toJson(map["vnLabel"])
                        if (vnLabelStr.isNotEmpty()) {
                            val vnLabel = Gson()
                                .fromJson<ArrayList<String>>(vnLabelStr, object : TypeToken<ArrayList<String>>() {}.type)
                            // ArrayList.remove(Object) drops only the first matching label.
                            vnLabel.remove("试听")
                            // postValue delivers the list later on the main thread, unlike the
                            // direct .value assignment in the purchase branch.
                            uiData.tabList.postValue(vnLabel)
                        }
                    }
                }

            } else {
                showQRCode = false
            }

        } else if ("money" == payType) { //购买
            uiData.tabTitle.set("支付结果")
            uiData.showPayMoney.set(true)
            if (payResult != null) {
                val mData = Gson()
                    .fromJson<PriceListBean>(payResult, object : TypeToken<PriceListBean>() {}.type)
                // Only a single-book purchase with exactly one sub entry shows subPrice, prefixed
                // with ￥.
                if (mData.isSingleBook && mData.bookSubList.size == 1) {  //科目
                    uiData.payMoney.set("￥${mData.subPrice}")

                    var courseTag = mData.bookName.toString()
                    // Removing the brackets from the toString form tests for emptiness: a
                    // one-element list ["A"] becomes "A", so courseNum is taken from its first
                    // element, while [] becomes "" and courseNum stays "".
                    courseTag = courseTag.replace("[", "")
                    courseTag = courseTag.replace("]", "")
                    val courseNum: String
                    if (courseTag.isEmpty()) {
                        courseNum = ""
                    } else {
                        // The cast throws ClassCastException if the first element is not a String.
                        courseNum = mData.bookName[0] as String
                    }
                    uiData.isShowCourse.set(courseTag.isNotEmpty())
                    uiData.vnName.set(mData.verName)
                    uiData.bookName = courseNum
                } else { //购买
                    if (mData.isGroupsPay && mData.selGroupsList.size > 0) {
                        val groupName = mData.groupSelBookName
                        uiData.isGroup.set(groupName.isNotEmpty())
                        uiData.groupName = groupName
                    }
                    uiData.payMoney.set(mData.gouMaiJia)
                    uiData.vnName.set(mData.verName)
                    uiData.isShowCourse.set(false)

                }
                // The tags are copied into a new list before being set on tabList.
                val arrayList = ArrayList<String>()
                arrayList.addAll(mData.biaoQianList)
                uiData.tabList.value = arrayList
                // without a known card type the tag layout is shown only for these buy types
                var showBuyTypeTag = false
                // typeBuyBotton values 3 and 6 each set their own tag and keep the tag layout
                // visible, even when vnCardType is unrecognised.
                if (mData.typeBuyBotton == 3) {
                    uiData.tagSJ = true
                    showBuyTypeTag = true
                }
                if (mData.typeBuyBotton == 6) {
                    uiData.tagSJXF = true
                    showBuyTypeTag = true
                }
                // A recognised card type leaves showQRCode true. Any other value defers to the buy
                // type: with typeBuyBotton 3 the layout shows, with 1 it is hidden.
                when (mData.vnCardType) {
                    "year" -> uiData.tagYear = true
                    "season_1" -> {
                        uiData.tagSeason1 = true
                        uiData.tagWH = true
                    }
                    "season_2" -> {
                        uiData.tagSeason2 = true
                        uiData.tagWH = true
                    }
                    else -> showQRCode = showBuyTypeTag
                }
                // Here endTime is appended as received, with no date conversion as in the
                // activation branch.
                uiData.endTime.set(mData.endTime + "到期")
                uiData.vn = mData.appVer
                uiData.appENamePay = mData.appEName
            } else {
                showQRCode = false
            }
        } else {
            showQRCode = false
        }
        uiData.tagLayoutVisible = showQRCode
        // The QQ group row starts hidden; only a bean emitted by joinQQGroup can change that.
        uiData.showQQGroup.set(false)

        showData.value = uiData
        // The join call runs on the io scheduler and its result is handled on the main thread. On
        // error the local bean stays and the QQ row stays hidden. Both outcomes hide the loading
        // indicator.
        addDisposable(
            model.joinQQGroup(uiData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { context.hideLoading(); showData.value = it },
                    { context.hideLoading(); showData.value?.showQQGroup?.set(false) }
                )
        )

    }

}
