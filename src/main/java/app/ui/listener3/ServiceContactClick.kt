/*
 * Opens ContactServiceActivity on top of the service center page, which stays on the back stack
 * because it is not finished.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/**
 * 联系我们
 * */
class ServiceContactClick(private val activity: ServiceCenterActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, ContactServiceActivity::class.java))
    }
}
