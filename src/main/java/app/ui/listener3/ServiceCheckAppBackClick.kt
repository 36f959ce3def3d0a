/*
 * Closes the app check page by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity

/**
 * 软件检测页面返回
 * */
class ServiceCheckAppBackClick(private val activity: ServiceCheckAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
