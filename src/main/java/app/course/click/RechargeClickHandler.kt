/*
 * Reports a recharge-purchase click from the personal center, then opens the purchase screen
 * through AppUtils with an empty Intent. The emitted value is ignored.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import app.util2.AppUtils
import app.util.StatisticsReporter
import io.reactivex.functions.Consumer

class RechargeClickHandler<T>(val fragment: PersonalFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        StatisticsReporter.getInstance()
            .reportClick(PersonalFragment.context(fragment), "充值购买-个人中心页", "充值购买-个人中心页")
        AppUtils.startUserBuyActivity(PersonalFragment.context(fragment), Intent())
    }
}
