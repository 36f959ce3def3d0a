/*
 * Reports a click statistic first, then opens the QQ group whose key is read from the view model's
 * show data.
 */
package app.ui.listener3

import android.view.View
import app.util.joinQQGroup
import app.util.StatisticsReporter
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity
import com.norvetec.baodian.mvp.viewmodel.PaySuccessViewModel

class PaySuccessQqGroupClickListener(val activity: PaySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        StatisticsReporter.getInstance().reportClick(activity, "立即进群-支付成功", "立即进群-支付成功")
        // showData must already hold a value. Otherwise the non-null assertion throws after the
        // click has been reported.
        joinQQGroup(
            activity,
            (activity.viewModel as PaySuccessViewModel).showData.value!!.androidQQGroupKey
        )
    }
}
