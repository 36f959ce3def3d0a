/*
 * Click listener that passes the fourth entry's click to the view model's onFourthClick.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

class ServiceCenterFourthClickListener(private val activity: ServiceCenterActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.onFourthClick()
    }
}
