/*
 * Dispatches throttled clicks on question-page views by view id. Both time buttons open the pvTime
 * picker anchored to the clicked view. The recharge area branches on the right-hand label of the
 * question time data. "学习报告" opens Study_Presentation_Activity, "充值购买" reports a click statistic
 * and then opens the purchase screen, and any other label does nothing.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.click.ThrottleClickListener
import app.util.StatisticsReporter
import app.util2.AppUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment

class QuestionButtonClickListener(private val fragment: QuestionFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        when (v.id) {
            R.id.qstion_btn_settime -> {
                fragment.pvTime.show(v)
            }

            R.id.qstion_rl_recharge -> {
                val viewModel = fragment.viewModel.uiData.value
                // Null ui data skips the recharge handling entirely. A null questionTimeData value
                // throws at the label checks.
                viewModel?.run {
                    if (questionTimeData.value!!.rightName.get() == "学习报告") {
                        fragment.mainActivity
                            .startActivity(Intent(fragment.mainActivity, Study_Presentation_Activity::class.java))
                    } else if (questionTimeData.value!!.rightName.get() == "充值购买") {
                        // The statistic is reported before navigation, using the same text for
                        // both of its string arguments.
                        StatisticsReporter.getInstance().reportClick(
                            fragment.mainActivity, "充值购买-题库页",
                            "充值购买-题库页"
                        )
                        AppUtils.startUserBuyActivity(fragment.mainActivity, Intent())
                    }
                }
            }

            R.id.qstion_btn_set -> {
                fragment.pvTime.show(v)
            }
        }
    }

}
