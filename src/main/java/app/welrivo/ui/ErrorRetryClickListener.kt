/*
 * Retry click handler: resets isShowLoading to 0, then asks the activity to fetch its data again.
 */
package app.welrivo.ui

import android.view.View
import com.fenvatec.ksbao.modulethree.view.BaseActivityB

class ErrorRetryClickListener(private val activity: BaseActivityB<*>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowLoading.value = 0
        activity.getData()
    }
}
