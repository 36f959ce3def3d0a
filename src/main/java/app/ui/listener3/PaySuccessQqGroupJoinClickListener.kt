/*
 * Reports the join click to statistics, then opens the QQ group using the key from the view
 * model's current show data.
 */
package app.ui.listener3

import android.view.View
import app.util.joinQQGroup
import app.util.StatisticsReporter
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity
import com.norvetec.baodian.mvp.viewmodel.PaySuccessViewModel

class PaySuccessQqGroupJoinClickListener(val activity: PaySuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        StatisticsReporter.getInstance()
            .reportClick(activity, "立即进群-支付成功", "立即进群-支付成功")
        // If showData has no value yet, the non-null assertion throws here.
        joinQQGroup(activity, (activity.viewModel as PaySuccessViewModel).showData.value!!.androidQQGroupKey)
    }
}
