/*
 * Observer that binds each new pay result into the success screen's layout. A null value is passed
 * straight through to the binding.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.PayResultUIBean
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity

internal class PayResultObserver(private val activity: PaySuccessActivity) : Observer<PayResultUIBean> {
    override fun onChanged(payResultUIBean: PayResultUIBean?) {
        activity.binding.setPayResult(payResultUIBean)
    }
}
