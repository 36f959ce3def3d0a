/*
 * Cancel click that only resets the activity's isShowError to 0, without reloading data.
 */
package app.simulation.callbacks

import android.view.View
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

internal class CancelEditClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isShowError.value = 0
    }
}
