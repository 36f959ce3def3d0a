/*
 * Click listener that passes the third entry's click to the view model's onThirdClick.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

class ServiceCenterThirdClickListener(private val activity: ServiceCenterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.onThirdClick()
    }
}
