/*
 * Passes each emitted HBFQNetBean list straight to the payment activity's menu adapter through
 * setData.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.HBFQNetBean
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

//适配器
class PaymentDetailsAdapterObserver(val activity: PaymentDetailsActivity)
    : Observer<ArrayList<HBFQNetBean>> {
    override fun onChanged(t: ArrayList<HBFQNetBean>) {
        //设置数据
        activity.menuAdapter.setData(t)
    }
}
