package app.ui.listener3

import android.view.View
import app.log.Logger
import com.norvetec.baodian.mvp.ui.activity.MainActivity

/**
 * The quit dialog's cancel button: the dialog closes itself, the user stays on the main screen and
 * the choice is logged.
 */
class MainActivityDebugClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log("取消退出: " + activity.localClassName)
    }
}
