/*
 * Forwards a service center click to the view model's handleClick without passing which view was
 * tapped.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/**
 * 服务中心
 * */
class ServiceCenterClick(private val activity: ServiceCenterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.handleClick()
    }
}
