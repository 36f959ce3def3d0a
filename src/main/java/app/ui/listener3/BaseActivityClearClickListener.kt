package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

/**
 * Shows the bottom bar again by setting the bottom state to 0, without re-registering the network
 * listener.
 */
class BaseActivityClearClickListener(private val activity: BaseActivityA) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.bottomState.value = 0
    }
}
