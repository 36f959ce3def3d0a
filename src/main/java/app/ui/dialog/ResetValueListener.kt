/*
 * On click, writes 0 to the activity's dialogState value; nothing else happens.
 */
package app.ui.dialog

import android.view.View
import com.fenvatec.ksbao.baselib.view.BaseActivityC

class ResetValueListener(private val activity: BaseActivityC):View.OnClickListener {
    override fun onClick(v: View?) {
            activity.dialogState.value = 0
    }
}
