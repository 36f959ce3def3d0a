package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LoginActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity
import framework.mvp.base.manager.AppManager
import app.util.UserManager
import lib.common.base.core.util.SessionCache

/**
 * 退出登录
 * */
class ServiceLogoutClick(private val activity: ServiceCheckAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AppManager.getAppManager().finishAllActivity()
        UserManager.getInstance().clearLoginInfo()
        SessionCache.getInstance().clear()
        AppManager.getAppManager().exitApp()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
