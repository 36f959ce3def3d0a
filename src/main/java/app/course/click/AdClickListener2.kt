/*
 * Reports a click statistic for the ad, tagged with its sign, then passes the ad to the owner
 * fragment's main activity to open it.
 */
package app.course.click

import android.view.View
import app.ui.callback.ViewClickCallback
import app.util.StatisticsReporter
import com.norvetec.baodian.entity.ADSItemBeans

class AdClickListener2(
    private val owner: QuestionAdObserver<*>,
    private val ad: ADSItemBeans
) : ViewClickCallback {

    override fun onViewClick(view: View) {
        StatisticsReporter.getInstance()
            .reportClick(owner.fragment.mainActivity, "题库页", "${ad.sign}-弹窗（进入）")
        owner.fragment.mainActivity.advertisementJump(ad)
    }
}
