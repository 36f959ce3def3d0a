/*
 * Handles the agreement page's back button, choosing by the activity's type whether to open
 * MainActivity before closing.
 */
package app.ui.listener3

import android.content.Intent
import android.view.View
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.MainActivity

/**
 * 在协议页面点击返回事件
 * */
class AgreementBackClick(private val activity: AgreementActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 opens MainActivity first, types 1 and 2 only finish, and any other type does
        // nothing.
        if (activity.type == 0) {
            activity.tag.startActivity(Intent(activity.tag, MainActivity::class.java))
            activity.finish()
        } else if (activity.type == 1 || activity.type == 2) {
            activity.finish()
        }
    }
}
