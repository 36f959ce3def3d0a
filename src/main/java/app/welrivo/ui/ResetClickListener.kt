/*
 * Click handler that only sets isShowLoading to 0, the value ProgressObserver shows its dialog
 * for.
 */
package app.welrivo.ui

import android.view.View
import com.fenvatec.ksbao.modulethree.view.BaseActivityB

class ResetClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowLoading.value = 0
    }
}
