package app.ui.dialog

import android.view.View
import com.fenvatec.ksbao.baselib.view.BaseActivityC

class ResetAndRefreshListener(private val activity: BaseActivityC<*>): View.OnClickListener {
    override fun onClick(v: View?) {
            // Clearing the failure state before refetching hides the failure dialog, so a new failure
            // can show it again.
            activity.isShowLoading.value = 0
            activity.getData()
    }
}
