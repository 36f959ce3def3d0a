package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Clears the error state to 0, which closes the failure dialog, without re-registering the network
 * listener.
 */
class BaseActivityClearClickListener(private val activity: BaseActivityA) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
    }
}
