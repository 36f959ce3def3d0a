/*
 * Converts one purchased VIP app entry into a list item bean for the user's bought-classes list,
 * emitted as a single-item Flowable. It first builds a title and an expiry text. It then sets
 * state flags and colours by comparing the entry with the cached current app and checking the
 * entry's end time. Colours are resolved from resources through the view model's context.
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

class UserBuyBeanMapper(private val viewModel: MainViewModel) :
    Function<VipInfoBean.DataBean.VipAppBean, Flowable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {

    override fun apply(
        vipAppBean: VipInfoBean.DataBean.VipAppBean
    ): Flowable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> {

        val classesBean = AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
        val cName = vipAppBean.cName
        val appVnName = vipAppBean.appVnName
        val title: String
        // Joins cName and appVnName with a dash and keeps the dash when one is missing: ("A","B")
        // gives "A-B", ("A",null) gives "A-", and (null,"B") gives "-B". appVnName must be present
        // whenever cName is empty, because the last branch asserts it non-null.
        if (!cName.isNullOrEmpty() && !appVnName.isNullOrEmpty()) {
            title = "$cName-$appVnName"
        } else if (!cName.isNullOrEmpty()) {
            title = "$cName-"
        } else {
            title = "-" + appVnName!!
        }
        classesBean.title.set(title)
        // The end time is formatted by DateUtils.isoToDashDate and appended after a fixed expiry
        // label.
        val time =
            "班次使用到期时间 " + DateUtils.isoToDashDate(
                vipAppBean.endTime
            )
        classesBean.time.set(time)
        // An entry counts as current only when both names match the cached app and its end time is
        // not past. Current items use colorPrimary for both the title and the time.
        if (viewModel.userInfoCache.appCName == vipAppBean.cName
            && viewModel.userInfoCache.appVnName == vipAppBean.appVnName
            && !DateUtils.isPast(vipAppBean.endTime)
        ) {
            classesBean.isCurrent.set(true)
            classesBean.titleColor.set(
                ContextCompat.getColor(
                    viewModel.context,
                    R.color.colorPrimary
                )
            )
            classesBean.timeColor.set(
                ContextCompat.getColor(
                    viewModel.context,
                    R.color.colorPrimary
                )
            )
        } else {
            // Non-current entries split on expiry. Past ones get isOverdue and noteColor for both
            // texts; the rest get textColorUnchecked for the title and textColor9 for the time.
            classesBean.isCurrent.set(false)
            // isPast is checked again here, so an entry that matches the current app but has
            // expired ends up in the overdue branch.
            val overdue = DateUtils.isPast(vipAppBean.endTime)
            if (overdue) {
                classesBean.isOverdue.set(true)
                classesBean.titleColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.noteColor
                    )
                )
                classesBean.timeColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.noteColor
                    )
                )
            } else {
                classesBean.isOverdue.set(false)
                classesBean.titleColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.textColorUnchecked
                    )
                )
                classesBean.timeColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.textColor9
                    )
                )
            }
        }
        // Both button labels are set on every item whatever its state, and the source entry is
        // kept on the bean.
        classesBean.ButtonCurrent.set("当前")
        classesBean.ButtonRenew.set("续费")
        classesBean.mVipAppBean.set(vipAppBean)
        return Flowable.just(classesBean)
    }

}
