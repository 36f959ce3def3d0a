/*
 * Builds one bought-class display item from a VIP app entry. The item gets a title joined from
 * cName and appVnName, an expiry line, and a state and colors chosen by whether the entry is the
 * user's current, unexpired app. The source entry is kept on the item as mVipAppBean.
 */
package app.viewmodel.rx

import androidx.core.content.ContextCompat
import app.util.DateUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VipAppToBuyItemMapper(private val mainViewModel: MainViewModel) :
    Function<VipInfoBean.DataBean.VipAppBean, Flowable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {

    override fun apply(it: VipInfoBean.DataBean.VipAppBean): Flowable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> {
        val allBean = AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
        val cName = it.cName
        val appVnName = it.appVnName
        // A missing part leaves the dash in place, so cName "A" with an empty appVnName gives
        // "A-". When cName is empty, the first branch runs, and its !! throws if appVnName is
        // null.
        val titleV = when {
            cName.isNullOrEmpty() -> "-${appVnName!!}"
            appVnName.isNullOrEmpty() -> "$cName-"
            else -> "$cName-$appVnName"
        }
        allBean.title.set(titleV)
        val timeV = "班次使用到期时间 " + DateUtils.isoToDashDate(it.endTime)
        allBean.time.set(timeV)
        // An entry is current only when the cached cName and appVnName both match and endTime is
        // not past. A matching entry that has expired falls to the else branch and is marked
        // overdue.
        if (mainViewModel.userInfoCache.appCName == it.cName && mainViewModel.userInfoCache.appVnName == it.appVnName
            && !DateUtils.isPast(it.endTime)
        ) {
            allBean.isCurrent.set(true)
            allBean.titleColor.set(ContextCompat.getColor(mainViewModel.context, R.color.colorPrimary))
            allBean.timeColor.set(ContextCompat.getColor(mainViewModel.context, R.color.colorPrimary))
        } else {
            allBean.isCurrent.set(false)
            // A non-current entry uses noteColor when its end time is past, and otherwise uses
            // textColorUnchecked for the title and textColor9 for the time.
            val past = DateUtils.isPast(it.endTime)
            if (past) {
                allBean.isOverdue.set(true)
                allBean.titleColor.set(ContextCompat.getColor(mainViewModel.context, R.color.noteColor))
                allBean.timeColor.set(ContextCompat.getColor(mainViewModel.context, R.color.noteColor))
            } else {
                allBean.isOverdue.set(false)
                allBean.titleColor.set(ContextCompat.getColor(mainViewModel.context, R.color.textColorUnchecked))
                allBean.timeColor.set(ContextCompat.getColor(mainViewModel.context, R.color.textColor9))
            }
        }
        allBean.ButtonCurrent.set("当前")
        allBean.ButtonRenew.set("续费")
        allBean.mVipAppBean.set(it)
        return Flowable.just(allBean)
    }
}
