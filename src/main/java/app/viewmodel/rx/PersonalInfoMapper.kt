/*
 * Maps a personal info response and the cached login state into the personal-centre UI bean, which
 * it emits for a flatMap-style operator. The avatar id comes from the response and the account
 * number from the view model. The class text, end date and colours depend on how the cached app
 * version name compares with the trial label. The nickname and a fixed buy icon complete the bean.
 */
package app.viewmodel.rx

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import app.util.DateUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PersonalInfoMapper(private val viewModel: MainViewModel) : Function<PersonalBean, Flowable<PersonalUiBean>> {
    override fun apply(personalBean: PersonalBean): Flowable<PersonalUiBean> {
        val uiData = PersonalUiBean()
        val userHeadID = personalBean.data.personalInfo.getUserHeadID()
        // The head id may arrive as a Double or an Int; a Double is truncated, e.g. 3.0 becomes 3
        // and 2.7 becomes 2, and any other type or null falls back to 1.
        val id: Int = when (userHeadID) {
            is Double -> (userHeadID as Double?)!!.toInt()
            is Int -> userHeadID
            else -> 1
        }
        uiData.headResId.set(id)
        uiData.accountNumber.set(viewModel.accountNumber)
        val tryType = AppConfig.trialEditionLabel
        // The paid branch runs only for a non-empty version name that differs from the trial
        // label; a blank name or a cached trial label both fall to the else branch, which uses the
        // default class text and the alternate colours.
        if (!TextUtils.isEmpty(viewModel.userInfoCache.appVnName) && tryType != viewModel.userInfoCache.appVnName) {
            uiData.currentClass.set(viewModel.userInfoCache.appVnName)
            // The ISO end time is reformatted as a dashed date with a fixed suffix added; the else
            // branch never sets endTime.
            uiData.endTime.set(DateUtils.isoToDashDate(viewModel.userInfoCache.endTime) + "到期")
            uiData.bgColour.set(ContextCompat.getColor(viewModel.context, R.color.qloginButtonColor))
            uiData.textColour.set(ContextCompat.getColor(viewModel.context, R.color.colorPrimary))
            uiData.isShowClass.set(true)
        } else {
            uiData.currentClass.set(viewModel.context.getResources().getString(R.string.personal_class))
            uiData.bgColour.set(ContextCompat.getColor(viewModel.context, R.color.textColor9))
            uiData.textColour.set(ContextCompat.getColor(viewModel.context, R.color.textColor6))
            uiData.isShowClass.set(false)
        }
        // A null or empty nickname is replaced by the fixed placeholder text shown here rather
        // than left blank.
        if (TextUtils.isEmpty(personalBean.data.personalInfo.getNickName())) {
            uiData.nickName.set("null")
        } else {
            uiData.nickName.set(personalBean.data.personalInfo.getNickName())
        }
        uiData.buyIcon.set(R.mipmap.home_fan_chongzhi)
        uiData.userInfoVisible.set(true)
        return Flowable.just(uiData)
    }
}
