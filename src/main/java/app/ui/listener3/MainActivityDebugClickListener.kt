package app.ui.listener3

import android.view.View
import app.log.Logger
import com.norvetec.baodian.mvp.ui.activity.MainActivity

/**
 * Logs debug info only when present; initView() is called once for the check and again for the
 * log.
 */
class MainActivityDebugClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.initView().debugInfo() != null)
            Logger.log(activity.initView().debugInfo().toString())
    }
}
