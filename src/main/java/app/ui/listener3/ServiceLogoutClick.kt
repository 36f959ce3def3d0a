/*
 * Logs the user out from the app check page and then opens the login screen.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LoginActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity
import app.manager.ActivityStackManager
import app.util.UserManager
import app.util.ACache

/**
 * 退出登录
 * */
class ServiceLogoutClick(private val activity: ServiceCheckAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every tracked activity is finished, then the login info and the cache are cleared and
        // exitApp runs. LoginActivity is started from this activity only after all of these steps.
        ActivityStackManager.getAppManager().finishAllActivity()
        UserManager.getInstance().clearLoginInfo()
        ACache.getInstance().clear()
        ActivityStackManager.getAppManager().exitApp()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
