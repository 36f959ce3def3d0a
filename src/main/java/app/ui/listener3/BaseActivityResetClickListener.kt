package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Resets the error state to 0 and then re-registers the network listener.
 */
class BaseActivityResetClickListener(private val activity: BaseActivityA) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
        activity.setNetListener()
    }
}
