/*
 * Click listener that opens the contact service screen with an explicit intent that carries no
 * extras; it does not finish the service center activity.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity

/**
 * 描述：点击联系客服
 * */
class ServiceCenterFirstClickListener(private val activity: ServiceCenterActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, ContactServiceActivity::class.java))
    }
}
